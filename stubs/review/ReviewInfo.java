// Stand-in for the store's review info.
package review;

public abstract class ReviewInfo {
}
