/* Stand-in for the Google Mobile Ads SDK's load error under the name the rewarded ad's failure path names (app/task/TaskRunner); no ad network runs here. */
package ads.core;

public class LoadFailure {
}
