/* Stand-in for an outside type named only by the unused app.activity.ActivityCallback and
 * app.wrapper.ConfigWrapper. */
package base;

public class Result {
}
