/* Stand-in for Play Core's internal update-info callback binder (shrunk) that AppUpdateService's calls pass to the Play Store. */
package appupdate.api;

import app.update.service.CallbackStub;

public abstract class UpdateInfoCallback extends CallbackStub {
}
