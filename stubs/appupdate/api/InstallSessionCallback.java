/* Stand-in for Play Core's internal install-session callback binder (shrunk) that AppUpdateService's calls pass to the Play Store. */
package appupdate.api;

import app.update.service.CallbackStub;

public abstract class InstallSessionCallback extends CallbackStub {
}
