package imaging

import com.bumptech.glide.load.resource.bitmap.CenterCrop

/** The web thumbnail's crop: it fills its square. */
class ThumbTransformation : CenterCrop()
