/*
 * Builds and posts the media notification for a cast session from a NotificationState and an
 * optional image bitmap, using notification options read from the cast context. The constructor
 * reads those options on the main thread, resolves the receiver and target activity components and
 * creates the notification channel. updateNotification assembles the notification each time it is
 * called: it gathers actions, either from an actions provider or from the option's list of
 * pre-defined names built by createAction, then adds the compact-view indices and session token
 * and posts the result under a fixed tag and id. Callers must set notificationState before calling
 * updateNotification or createAction, because the action cache is compared against that state.
 */
package app.cast.callbacks;

import channels.ChannelFactory;

import compat.ChannelCompat;

import media.CompactMediaStyle;

import navigation.Payload;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.cast.framework.media.NotificationAction;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.cast.framework.media.internal.zzb;
import com.google.android.gms.cast.framework.media.internal.zzw;
import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.internal.cast.zzln;
import com.google.android.gms.internal.cast.zzr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class will handle the notification creation and update
 */
public final class MediaNotificationProxy {
    /**
     * Used for the debug messages in updateNotification and for the error logged by createAction
     * when it gets an unknown action name.
     */
    public final static Logger logger = new Logger("MediaNotificationProxy");
    /**
     * All actions identifier that are supported by our implementation
     */
    private final static String TOGGLE_PLAYBACK = "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK";
    /**
     * These strings serve twice: as the broadcast intent action sent to receiverComponent, and as
     * the keys matched by createAction's switch and by the pre-defined check in
     * updateNotification.
     */
    private final static String SKIP_NEXT = "com.google.android.gms.cast.framework.action.SKIP_NEXT";
    private final static String SKIP_PREV = "com.google.android.gms.cast.framework.action.SKIP_PREV";
    private final static String FORWARD = "com.google.android.gms.cast.framework.action.FORWARD";
    private final static String REWIND = "com.google.android.gms.cast.framework.action.REWIND";
    private final static String STOP_CASTING = "com.google.android.gms.cast.framework.action.STOP_CASTING";
    private final static String DISCONNECT = "com.google.android.gms.cast.framework.action.DISCONNECT";
    /**
     * Size hints for the notification images
     */
    public final ImageHints imageHints;
    /**
     * Image fetcher built with {@link #imageHints}
     */
    public final zzb imageFetcher;
    /**
     * Given with {@link CastMediaOptions#o0000Oo()}
     */
    @Nullable
    public final ImagePicker imagePicker;
    /**
     * Just the notification options
     */
    public final NotificationOptions options;
    /**
     * Used to resolve action titles, the content text and the image size in pixels.
     */
    public final Resources resources;
    public final Context context;
    @Nullable
    public final NotificationManager notificationManager;
    /**
     * Component receiving the broadcasts of the notification actions
     */
    public final ComponentName receiverComponent;
    @Nullable
    public final ComponentName targetActivity;
    /**
     * Sent as the "googlecast-extra_skip_step_ms" extra on forward and rewind intents, and passed
     * to the zzw helpers that pick those actions' icon and title.
     */
    public final long skipStepMs;
    /**
     * Current notification state, {@code null} mean not present
     */
    public NotificationState notificationState;
    /**
     * Contain the download or retrieved image
     */
    public MediaImage mediaImage;
    /**
     * Each action is built on first use in createAction and reused afterwards; the playing
     * play/pause and skip actions are rebuilt when the state they were built from changes.
     */
    @Nullable
    public NotificationCompat.OooO00o_2 playPauseAction, castPlayPauseAction, skipPrevAction, skipNextAction, forwardAction, disconnectAction, rewindAction, stopCastingAction;
    /**
     * Stream type that castPlayPauseAction was last built for; createAction rebuilds that action
     * when notificationState.playbackType differs from it.
     */
    private int castPlayPauseStreamType;
    /**
     * The skip states the cached skip actions were built with; when notificationState reports a
     * different value, the matching action is rebuilt.
     */
    private boolean skipNextEnabled, skipPrevEnabled;
    /**
     * Current notification actions
     */
    public ArrayList<NotificationCompat.OooO00o_2> actions = new ArrayList<>();
    /**
     * Indices of the actions to show in compact mode
     */
    @Nullable
    public int[] compactViewIndices;

    /**
     * Must run on the main thread, or checkMainThread fails. Every level of the options chain
     * (cast context, cast options, media options, notification options) is passed through
     * checkNotNull before use.
     */
    public MediaNotificationProxy(final @NonNull Context context) {
        this.context = context;
        // May be null; then no channel is created and updateNotification does nothing.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Preconditions.checkMainThread("Must be called from the main thread.");
        final CastContext castContext = CastContext.OooOOOO;
        Preconditions.checkNotNull(castContext);
        final CastOptions castOptions = castContext.OooO00o();
        Preconditions.checkNotNull(castOptions);
        final CastMediaOptions mediaOptions = castOptions.Oooo0o;
        Preconditions.checkNotNull(mediaOptions);
        final NotificationOptions notificationOptions = mediaOptions.Oooo0OO;
        Preconditions.checkNotNull(notificationOptions);
        options = notificationOptions;
        imagePicker = mediaOptions.o0000Oo();

        resources = context.getResources();

        // Every action broadcast, pre-defined or custom, is made explicit by setting this
        // component on the intent.
        final var receiverClassName = mediaOptions.Oooo00o;
        receiverComponent = new ComponentName(context.getApplicationContext(), receiverClassName);

        // A null or empty name leaves targetActivity null, so getPendingIntent returns null and
        // the notification gets no content intent.
        final var targetActivityName = options.Oooo0OO;
        if (!TextUtils.isEmpty(targetActivityName))
            targetActivity = new ComponentName(context.getApplicationContext(), targetActivityName);
        else
            targetActivity = null;

        skipStepMs = options.Oooo0O0;

        // Width and height are set to the same dimension
        final int width = resources.getDimensionPixelSize(options.OoooOo0);
        // The single dimension is used for both width and height, e.g. a 64 px dimension gives 64
        // x 64 hints.
        imageHints = new ImageHints(1, width, width);

        imageFetcher = new zzb(context.getApplicationContext(), imageHints);

        // Create the notification channel
        if (PlatformVersion.OooO00o() && notificationManager != null) {
            // Runs once per proxy, before any notify call, and only when the platform check passes
            // and a manager exists.
            final NotificationChannel channel = ChannelFactory.create(context.getResources().getString(2131952162));
            ChannelCompat.configure(channel);
            notificationManager.createNotificationChannel(channel);
        }

        zzr.OooO0O0(zzln.CAF_MEDIA_NOTIFICATION_PROXY);
    }

    /**
     * Create one of the pre-defined action
     *
     * @param action Action to build, one of {@link #TOGGLE_PLAYBACK}, {@link #SKIP_NEXT}, {@link #SKIP_PREV}, {@link #FORWARD}, {@link #REWIND}, {@link #DISCONNECT}, {@link #STOP_CASTING}
     * @return the action, {@code null} for an action that is not pre-defined
     */
    @Nullable
    public final NotificationCompat.OooO00o_2 createAction(final @NonNull String action) {
        // Maps the action string to a case number; any unknown string maps to -1, which logs an
        // error and makes the method return null.
        final var intent = switch (action) {
            case TOGGLE_PLAYBACK -> 1;
            case SKIP_NEXT -> 2;
            case SKIP_PREV -> 3;
            case FORWARD -> 4;
            case REWIND -> 5;
            case STOP_CASTING -> 6;
            case DISCONNECT -> 7;
            default -> -1;
        };

        switch (intent) {
            // Toggle play/pause
            case 1 -> {
                // Reads notificationState without a null check, so cases 1 to 3 need the state to
                // be set. While playing, the cached action is keyed by stream type. For example,
                // if it was built for type 1 and the state now reports 2, it is rebuilt with the
                // Oooo0o icon and OoooOoo title.
                final int streamType = notificationState.playbackType;
                if (notificationState.playing) {
                    if (castPlayPauseAction == null || castPlayPauseStreamType != streamType) {
                        castPlayPauseStreamType = streamType;
                        final int drawableResId;
                        final int stringResId;
                        // Only stream type 2 selects the first icon and title pair; every other
                        // value uses the second pair.
                        if (streamType == 2) {
                            drawableResId = options.Oooo0o;
                            stringResId = options.OoooOoo;
                        } else {
                            drawableResId = options.Oooo0oO;
                            stringResId = options.Ooooo00;
                        }
                        final var playIntent = new Intent(TOGGLE_PLAYBACK).setComponent(receiverComponent);
                        // All broadcast PendingIntents here use request code 0 and FLAG_IMMUTABLE.
                        // They stay distinct because their intent actions differ, and
                        // PendingIntent matching compares the action.
                        final var pending = PendingIntent.getBroadcast(context, 0, playIntent, PendingIntent.FLAG_IMMUTABLE);
                        final var actionTitle = resources.getString(stringResId);
                        castPlayPauseAction = new NotificationCompat.OooO00o_2.OooO00o_3(drawableResId, pending, actionTitle).OooO00o();
                    }
                    return castPlayPauseAction;
                } else {
                    // The paused variant is built once and reused, whatever the stream type.
                    if (playPauseAction == null) {
                        final var playIntent = new Intent(TOGGLE_PLAYBACK).setComponent(receiverComponent);
                        final var pending = PendingIntent.getBroadcast(context, 0, playIntent, PendingIntent.FLAG_IMMUTABLE);
                        final var actionTitle = resources.getString(options.Ooooo0o);
                        playPauseAction = new NotificationCompat.OooO00o_2.OooO00o_3(options.Oooo0oo, pending, actionTitle).OooO00o();
                    }
                    return playPauseAction;
                }
            }
            // Skip to next
            case 2 -> {
                final var canSkipNext = notificationState.canSkipNext;
                // Rebuilt only when the action is missing or the enabled state changes. When
                // skipping is not possible, the action is built with a null PendingIntent.
                if (skipNextAction == null || skipNextEnabled != canSkipNext) {
                    skipNextEnabled = canSkipNext;
                    @Nullable PendingIntent pending = null;
                    if (canSkipNext) {
                        // Add pending intent if we can go to next
                        final var playIntent = new Intent(SKIP_NEXT).setComponent(receiverComponent);
                        pending = PendingIntent.getBroadcast(context, 0, playIntent, PendingIntent.FLAG_IMMUTABLE);
                    }
                    final var actionTitle = resources.getString(options.OooooO0);
                    skipNextAction = new NotificationCompat.OooO00o_2.OooO00o_3(options.Oooo, pending, actionTitle).OooO00o();
                }
                return skipNextAction;
            }
            // Skip to previous
            case 3 -> {
                final var canSkipPrevious = notificationState.canSkipPrevious;
                // Same caching rule as skip next, using canSkipPrevious and skipPrevEnabled.
                if (skipPrevAction == null || skipPrevEnabled != canSkipPrevious) {
                    skipPrevEnabled = canSkipPrevious;
                    @Nullable PendingIntent pending = null;
                    if (canSkipPrevious) {
                        // Add pending intent if we can go to previous
                        final var playIntent = new Intent(SKIP_PREV).setComponent(receiverComponent);
                        pending = PendingIntent.getBroadcast(context, 0, playIntent, PendingIntent.FLAG_IMMUTABLE);
                    }
                    final var actionTitle = resources.getString(options.OooooOO);
                    skipPrevAction = new NotificationCompat.OooO00o_2.OooO00o_3(options.OoooO00, pending, actionTitle).OooO00o();
                }
                return skipPrevAction;
            }
            // Forward
            case 4 -> {
                if (forwardAction == null) {
                    final var playIntent = new Intent(FORWARD).setComponent(receiverComponent).putExtra("googlecast-extra_skip_step_ms", skipStepMs);
                    // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take this
                    // intent's skip-step extra instead of keeping an older one.
                    final var pending = PendingIntent.getBroadcast(context, 0, playIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    // The icon and the title resource are both chosen by zzw helpers from the
                    // options and the skip step.
                    final var iconResId = zzw.OooO00o(options, skipStepMs);
                    final var actionTitle = resources.getString(zzw.OooO0O0(options, skipStepMs));

                    forwardAction = new NotificationCompat.OooO00o_2.OooO00o_3(iconResId, pending, actionTitle).OooO00o();
                }
                return forwardAction;
            }
            // Rewind
            case 5 -> {
                if (rewindAction == null) {
                    final var playIntent = new Intent(REWIND).setComponent(receiverComponent).putExtra("googlecast-extra_skip_step_ms", skipStepMs);
                    final var pending = PendingIntent.getBroadcast(context, 0, playIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    // Mirrors the forward case, using the rewind helpers and the REWIND action.
                    final var iconResId = zzw.OooO0OO(options, skipStepMs);
                    final var actionTitle = resources.getString(zzw.OooO0Oo(options, skipStepMs));
                    rewindAction = new NotificationCompat.OooO00o_2.OooO00o_3(iconResId, pending, actionTitle).OooO00o();
                }
                return rewindAction;
            }
            // Stop casting
            case 6 -> {
                if (stopCastingAction == null) {
                    final var playIntent = new Intent(STOP_CASTING).setComponent(receiverComponent);
                    final var pending = PendingIntent.getBroadcast(context, 0, playIntent, PendingIntent.FLAG_IMMUTABLE);
                    // Stop casting and disconnect share the same title resource and icon. They
                    // differ only in the broadcast action the receiver gets.
                    final var actionTitle = resources.getString(options.ooOO);
                    stopCastingAction = new NotificationCompat.OooO00o_2.OooO00o_3(options.OoooOOo, pending, actionTitle).OooO00o();
                }
                return stopCastingAction;
            }
            // Disconnect from cast
            case 7 -> {
                if (disconnectAction == null) {
                    final var playIntent = new Intent(DISCONNECT).setComponent(receiverComponent);
                    final var pending = PendingIntent.getBroadcast(context, 0, playIntent, PendingIntent.FLAG_IMMUTABLE);
                    // The same title resource is formatted here with an empty string as its
                    // argument.
                    final var actionTitle = resources.getString(options.ooOO, "");
                    disconnectAction = new NotificationCompat.OooO00o_2.OooO00o_3(options.OoooOOo, pending, actionTitle).OooO00o();
                }
                return disconnectAction;
            }
            // After logging, execution falls through to return null. Both callers in
            // updateNotification skip null results.
            case -1 -> Log.e(logger.OooO00o, logger.OooO0Oo("Action: %s is not a pre-defined action.", new Object[]{action}));
        }

        return null;
    }

    /**
     * Create or update the notification with the current state
     */
    public final void updateNotification() {
        // Silently skips the update when there is no manager or no state yet.
        if (notificationManager != null && notificationState != null) {
            // Null when there is no MediaImage or its bitmap has not been filled in yet. The
            // builder then gets a null bitmap.
            final Bitmap bitmap = mediaImage == null ? null : mediaImage.bitmap;

            // Create the notification builder
            final var notification = new NotificationCompat.OooO0oo_2(context, "cast_media_notification");
            notification.OooOO0(bitmap);
            notification.OooOo.icon = options.Oooo0o0;
            // The content text is a formatted string resource with the device name as its
            // argument.
            notification.OooO0o0 = NotificationCompat.OooO0oo_2.OooO0OO(notificationState.title);
            notification.OooO0o = NotificationCompat.OooO0oo_2.OooO0OO(resources.getString(options.OoooOoO, notificationState.deviceName));
            notification.OooO(Notification.FLAG_ONGOING_EVENT, true);
            notification.OooOO0 = false;
            notification.OooOo00 = Notification.VISIBILITY_PUBLIC;
            // Only set when a target activity exists. Otherwise the builder keeps no content
            // intent.
            final PendingIntent contentIntent = getPendingIntent();
            if (contentIntent != null)
                notification.OooO0oO = contentIntent;

            // Actions come from one of two sources. When an actions provider exists, its action
            // list and compact indices are used; otherwise the option's list of action names and
            // its compact indices are used.
            if (options.o00O0O != null) { // The actions are given by the actions provider
                logger.OooO0O0("actionsProvider != null");
                // Keep the compact views
                final var actionsProvider = options.o00O0O;
                final var compactViewIndices = zzw.OooO0oO(actionsProvider);
                // Cloned so the stored indices do not share an array with the provider's result.
                this.compactViewIndices = compactViewIndices != null ? compactViewIndices.clone() : null;

                // Build the actions
                final var allActions = zzw.OooO0o(actionsProvider);
                // A fresh list on each update, so actions from the previous call are dropped.
                actions = new ArrayList<>();
                if (allActions != null) {
                    // Pre-defined names go through createAction, so cached instances are reused.
                    // Any other name gets a new action each update, which broadcasts its own
                    // action string to receiverComponent.
                    for (final NotificationAction action : (List<NotificationAction>) allActions) {
                        // Notification action is either a predefined action or provided action
                        final var predefinedAction = action.Oooo00o.equals(TOGGLE_PLAYBACK) || action.Oooo00o.equals(SKIP_NEXT) || action.Oooo00o.equals(SKIP_PREV) || action.Oooo00o.equals(FORWARD) || action.Oooo00o.equals(REWIND) || action.Oooo00o.equals(STOP_CASTING) || action.Oooo00o.equals(DISCONNECT) ? createAction(action.Oooo00o) : new NotificationCompat.OooO00o_2.OooO00o_3(action.Oooo0, getNotificationActionPendingIntent(action), action.Oooo0O0).OooO00o();

                        if (predefinedAction != null)
                            actions.add(predefinedAction);
                    }
                }
            } else { // The actions are the pre-defined ones named in the NotificationOptions instance
                logger.OooO0O0("actionsProvider == null");
                actions = new ArrayList<>();

                // Names that createAction does not recognise return null and are left out of the
                // list.
                for (final String actionName : (ArrayList<String>) options.Oooo00o) {
                    final var action = createAction(actionName); // Get only the pre-defined notifications
                    if (action != null)
                        actions.add(action);
                }

                // Indices are copied from the options on every update, replacing whatever the
                // provider branch stored earlier.
                compactViewIndices = Arrays.copyOf(options.Oooo0, options.Oooo0.length).clone();
            }

            // Add the actions to the notification
            for (final var action : actions) {
                // Only non-null actions are added to the builder.
                if (action != null)
                    notification.OooO0O0.add(action);
            }

            // Compact view
            final var style = new CompactMediaStyle();
            // Without indices, the style keeps its default compact indices. Without a token, it
            // keeps its default session token.
            if (compactViewIndices != null)
                style.compactActionIndices = compactViewIndices;
            final MediaSessionCompat.Token token = notificationState.sessionToken;
            if (token != null)
                style.sessionToken = token;

            notification.OooOOO(style);

            // Notifies the system about the new notification
            notificationManager.notify("castMediaNotification", 1, notification.OooO0O0());
        }
    }

    /**
     * Get the content intent of the notification, starting the target activity
     *
     * @return {@code null} when there is no target activity
     */
    @Nullable
    private PendingIntent getPendingIntent() {
        // Without a target activity there is nothing to launch, so null is returned.
        if (targetActivity == null) return null;
        // The flattened component name is used as the intent action, and the component is also put
        // in as the "targetActivity" extra.
        final var intent = new Intent()
                .putExtra("targetActivity", targetActivity)
                .setAction(targetActivity.flattenToString())
                .setComponent(targetActivity);

        // A Payload built from the context wraps the intent and produces the PendingIntent that
        // becomes the content intent.
        final var payload = new Payload(context);
        payload.addIntent(intent);
        return payload.buildPendingIntent();
    }

    /**
     * Get the pending intent for a custom notification action
     */
    private @NonNull PendingIntent getNotificationActionPendingIntent(final @NonNull NotificationAction action) {
        // Uses the custom action's own string as the intent action, which keeps its PendingIntent
        // distinct from the others that share request code 0.
        final var broadcastIntent = new Intent(action.Oooo00o).setComponent(receiverComponent);

        return PendingIntent.getBroadcast(context, 0, broadcastIntent, PendingIntent.FLAG_IMMUTABLE);
    }
}
