/* Stand-in for an internal of a library the app had shrunk into its code (Cronet's adapter of an upload body to the platform's UploadDataProvider), named by app/http/builders/UploadHelpers, which no job uses; it sends nothing. */
package app.upload;

import android.net.http.UploadDataProvider;

public abstract class UploadDataAdapter extends UploadDataProvider {
}
