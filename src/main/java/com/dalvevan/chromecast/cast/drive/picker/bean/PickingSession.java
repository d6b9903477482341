package com.dalvevan.chromecast.cast.drive.picker.bean;

/** A Photos Picker session, as the Picker API returns it (Gson fills the fields by name). */
public final class PickingSession {
    private String id = "";
    private String pickerUri = "";
    private boolean mediaItemsSet;

    public PickingSession() {
    }

    public PickingSession(String id, String pickerUri, boolean mediaItemsSet) {
        this.id = id;
        this.pickerUri = pickerUri;
        this.mediaItemsSet = mediaItemsSet;
    }

    public String getId() {
        return id;
    }

    public String getPickerUri() {
        return pickerUri;
    }

    /** True once the user has picked media in the Picker. */
    public boolean getMediaItemsSet() {
        return mediaItemsSet;
    }
}
