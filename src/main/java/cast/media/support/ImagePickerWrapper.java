/*
 * Adapts an ImagePicker to the zzc base: the picker is kept in a final field, and zzg returns a
 * new ObjectWrapper around it on each call.
 */
package cast.media.support;

import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.cast.framework.media.zzc;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ImagePickerWrapper extends zzc {
   public final ImagePicker picker;

   public ImagePickerWrapper(ImagePicker picker) {
      this.picker = picker;
   }

   public final IObjectWrapper zzg() {
      return new ObjectWrapper(this.picker);
   }
}
