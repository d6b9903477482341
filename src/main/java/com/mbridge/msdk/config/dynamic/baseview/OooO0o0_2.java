/*
 * Routes one view click to one of several screen actions, picked by an integer code and a target
 * object that are both fixed at construction. onClick reads the code, casts the stored object to
 * the type that branch expects and calls into it. The pair passed to the constructor must
 * therefore match; a mismatched target fails with a ClassCastException only when the view is
 * clicked. Codes 0 to 9 each have their own branch, and any other code goes to the component web
 * view branch. The listener keeps no state beyond its two final fields, so one instance always
 * performs the same action.
 */
package com.mbridge.msdk.config.dynamic.baseview;

import app.core.CompatHelper;

import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvevan.chromecast.iptv.page.IPTVPlayerActivity;
import com.dalvevan.chromecast.ui.DropboxActivity;
import com.dalvevan.chromecast.ui.VideoAudioPlayActivity;
import com.dalvevan.chromecast.ui.WebBrowseActivity;
import com.dalvevan.chromecast.ui.view.ExitAdDialog;
import com.dalvevan.chromecast.ui.view.RemindDialog;
import com.inmobi.media.oi;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;

import kotlin.jvm.functions.Function0;

import app.cast.controller.CastController;

import app.drive.FileItem;

import app.chromecast.handlers.DropboxInitCoroutine;

import app.cast.viewmodel.MediaCastViewModel;

import app.ui.animation.ClearableEditHolder;
import app.ui.animation.PasswordFieldHolder;

import func.ComposeLambdaContract;

import app.eventlog.EventLogger;

import launcher.CoroutineLauncher;

import cast.player.PlaybackState;

import remote.common.media.MediaItem;
import remote.common.media.local.LocalMediaItem;
import remote.market.analytics.AnalyticsManager;

public final class OooO0o0_2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 9, negative ones included, falls to
     * the default branch.
     */
    public final int Oooo00o;
    /**
     * Target of the action; its runtime type must be the one that the branch for the chosen code
     * casts it to.
     */
    public final Object Oooo0;

    public OooO0o0_2(int i, Object obj) {
        this.Oooo00o = i;
        this.Oooo0 = obj;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.Oooo00o;
        Object obj2 = this.Oooo0;
        // Every branch returns after its action except one path: in code 3, the idle state with no
        // current item reaches the break, which simply ends the method.
        switch (i2) {
            case 0:
                ComponentRelativeLayout.OooO00o((ComponentRelativeLayout) obj2, view);
                return;
            case 1:
                int pageCode = IPTVPlayerActivity.PAGE_CODE;
                IPTVPlayerActivity iPTVPlayerActivity = (IPTVPlayerActivity) obj2;
                iPTVPlayerActivity.setControlsVisible(true, false);
                Bundle bundle = new Bundle();
                // The same empty bundle goes to both loggers, so the event is recorded in each
                // under one name with no parameters.
                AnalyticsManager.INSTANCE.logEvent("cast_IPTV_previous_IPTV", bundle);
                EventLogger.instance.logEvent(bundle, "cast_IPTV_previous_IPTV");
                return;
            case 2:
                FileItem fileItem = DropboxActivity.defaultItem;
                DropboxActivity dropboxActivity = (DropboxActivity) obj2;
                // Starts the Dropbox setup coroutine in the scope obtained from the activity,
                // passing the activity itself to the coroutine.
                CoroutineLauncher.launch(CompatHelper.getLifecycleScope(dropboxActivity), null, new DropboxInitCoroutine(dropboxActivity, null), 3);
                return;
            case 3:
                int videoPageCode = VideoAudioPlayActivity.VIDEO_PAGE_CODE;
                VideoAudioPlayActivity videoAudioPlayActivity = (VideoAudioPlayActivity) obj2;
                // Works as a play/pause toggle on the cast controller. A null state, or a state
                // other than playing, paused or idle, does nothing.
                PlaybackState playState = videoAudioPlayActivity.getCastViewModel().getPlayState();
                if (playState != null) {
                    PlaybackState.State playbackState = playState.state;
                    if (playbackState == PlaybackState.State.PLAYING) {
                        videoAudioPlayActivity.getCastViewModel().getClass();
                        CastController castController = CastController.INSTANCE;
                        CastController.getCastController().pause();
                        return;
                    } else if (playbackState == PlaybackState.State.PAUSE) {
                        videoAudioPlayActivity.getCastViewModel().getClass();
                        CastController castController = CastController.INSTANCE;
                        CastController.getCastController().resume();
                        return;
                    } else if (playbackState == PlaybackState.State.IDLE) {
                        videoAudioPlayActivity.getCastViewModel().getClass();
                        // When idle, the controller's current item, if there is one, is cast again
                        // through the view model. The cast to LocalMediaItem requires that item to
                        // be local; any other MediaItem subtype throws ClassCastException.
                        MediaItem currentItem = CastController.getCastController().getCurrentItem();
                        if (currentItem != null) {
                            MediaCastViewModel castViewModel = videoAudioPlayActivity.getCastViewModel();
                            LocalMediaItem localMediaItem = (LocalMediaItem) currentItem;
                            castViewModel.getClass();
                            MediaCastViewModel.castLocalItem(videoAudioPlayActivity, localMediaItem);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                break;
            case 4:
                int webPageCode = WebBrowseActivity.WEB_PAGE_CODE;
                ((WebBrowseActivity) obj2).back();
                return;
            case 5:
                // The process exits only when the dialog's exitConfirmed field is non-null. Since
                // exit(0) does not return, the throw after it is reached only if exit were to
                // return.
                if (((ExitAdDialog) obj2).exitConfirmed != null) {
                    System.exit(0);
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
                return;
            case 6:
                RemindDialog remindDialog = (RemindDialog) obj2;
                // A null condition means the dialog confirms unconditionally; otherwise confirm
                // runs only when the condition returns true.
                Function0<Boolean> function02 = remindDialog.confirmCondition;
                if (function02 != null && !function02.invoke().booleanValue()) {
                    return;
                }
                remindDialog.confirm();
                return;
            case 7:
                ClearableEditHolder clearableEditHolder = (ClearableEditHolder) obj2;
                EditText editText = clearableEditHolder.editText;
                // Clears the text in place through its Editable, then notifies the holder. With no
                // edit text bound, nothing happens, not even the notification.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearableEditHolder.onTextCleared();
                }
                return;
            case 8:
                PasswordFieldHolder passwordFieldHolder = (PasswordFieldHolder) obj2;
                TextView textView = passwordFieldHolder.field;
                if (textView != null) {
                    // Saves the cursor position, because changing the transformation method can
                    // move it. For example, with the cursor at 5 in a masked field, the mask is
                    // removed and setSelection(5) puts the cursor back at 5.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordFieldHolder.field;
                    // A field without PasswordTransformationMethod gets masked; a masked field has
                    // its masking removed.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordFieldHolder.field.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordFieldHolder.field.setTransformationMethod(null);
                    }
                    // A negative selection end means there is no cursor, so no selection is
                    // restored.
                    if (selectionEnd >= 0) {
                        passwordFieldHolder.field.setSelection(selectionEnd);
                    }
                    passwordFieldHolder.onTextCleared();
                }
                return;
            case 9:
                oi.f((ComposeLambdaContract) obj2, view);
                return;
            default:
                // Reached for any code other than 0 through 9, so the target must then be a
                // ComponentWebView.
                ComponentWebView.OooO00o((ComponentWebView) obj2, view);
                return;
        }
    }
}
