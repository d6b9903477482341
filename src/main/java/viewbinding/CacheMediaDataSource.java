package viewbinding;

import androidx.viewbinding.ViewBinding;

/** androidx's ViewBinding under the name the binding classes implement. */
public interface CacheMediaDataSource extends ViewBinding {
}
