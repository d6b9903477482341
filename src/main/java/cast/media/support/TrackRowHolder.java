/*
 * Holds the title TextView and RadioButton of one track row; both references are final.
 */
package cast.media.support;

import android.widget.RadioButton;
import android.widget.TextView;

public final class TrackRowHolder {
   public final TextView title;
   public final RadioButton radioButton;

   public TrackRowHolder(TextView title, RadioButton radioButton) {
      this.title = title;
      this.radioButton = radioButton;
   }
}
