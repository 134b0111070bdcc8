// Stand-in for the push service's permission request error.
package permission;

public class PermissionRequestError {
}
