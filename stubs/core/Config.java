/* Stand-in for an outside type named only by the unused app.activity.ActivityCallback and
 * app.wrapper.ConfigWrapper. */
package core;

public class Config {
}
