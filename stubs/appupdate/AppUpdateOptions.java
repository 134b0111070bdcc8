// Stand-in for the store's update options.
package appupdate;

public class AppUpdateOptions {
    public static AppUpdateOptions defaultOptions() {
        return new AppUpdateOptions();
    }
}
