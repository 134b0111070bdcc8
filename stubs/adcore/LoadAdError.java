// Stand-in for the ad network SDK's load error.
package adcore;

public class LoadAdError {
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
