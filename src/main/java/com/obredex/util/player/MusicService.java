/*
 * Plays one audio source, taken from a MusicBean URL, inside a started service driven by
 * broadcasts for play, pause, seek and headphone unplugging. Each report is sent twice: as a
 * Message with a numeric what code to the Messenger passed in the start intent, and as an
 * EventBusMode with the same code. The player, the book id and the resume flag are static, so
 * isPlaying and getBookId can be read without a service instance. The start intent supplies the
 * bean and messenger that later preparation needs. onPrepared then requests audio focus, starts
 * playback and begins one-second progress reports.
 */
package com.obredex.util.player;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

import com.obredex.entity.local.MusicBean;
import com.obredex.event.EventBusMode;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class MusicService extends Service
        implements MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, AudioManager.OnAudioFocusChangeListener {
    /**
     * Static and shared by every path below. It is set to null after release, which makes
     * isPlaying return false and makes the play broadcast build a new player.
     */
    private static MediaPlayer mediaPlayer;
    private Messenger messenger;
    /**
     * Set to true only when a play broadcast resumes an existing player, and set back to false by
     * releasePlayer. Seek broadcasts are ignored while it is false.
     */
    private boolean started;
    /**
     * Empty until a start intent carries a MusicBean. Because it is static, it lives as long as
     * the process rather than the service.
     */
    private static String bookId = "";
    private MusicReceiver receiver;
    private MusicBean musicBean;
    /**
     * Reused for each outgoing report except the start state, which builds its own Message.
     */
    private Message message;
    private NotificationManager notificationManager;
    /**
     * Set when a transient focus loss or a duck interrupts audio that is playing, so the next
     * focus gain resumes it at full volume.
     */
    private static boolean resumeOnFocus;
    /**
     * Handle to the periodic progress report. It is cancelled before rescheduling and on destroy,
     * so only one report task runs at a time.
     */
    private ScheduledFuture<?> progressTask;

    /*************************************************** Service life cycle  *******************************************/

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported. Clients start the service and receive replies through the
        // Messenger in the start intent.
        return null;
    }

    @Override
    public void onCreate() {
        Log.i("MusicService", "onCreate: musicService");
        // Create a receiver for receiving the broadcast.
        registerActionReceiver();
        // Builds the player and wires the listeners but prepares no source. prepareSource is
        // called only from the play broadcast when the player is null, and from onError.
        initPlayer();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service. In that case the bean and
        // messenger keep their earlier values.
        if (intent != null) {
            musicBean = intent.getParcelableExtra("music_bean");
            messenger = intent.getParcelableExtra("messenger");
            if (musicBean != null) {
                // The static book id follows the latest bean, so getBookId reports the book this
                // service was last started for.
                bookId = musicBean.getBookId();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Log.i("MusicService", "onDestroy: musicService");
        // The report task is cancelled first so it stops reading the player that releasePlayer is
        // about to null out.
        if (progressTask != null) {
            progressTask.cancel(false);
            progressTask = null;
        }
        releasePlayer();
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this);
        // Unregisters on the application context, the same context that registerActionReceiver
        // used.
        if (receiver != null) {
            getApplicationContext().unregisterReceiver(receiver);
        }
    }

    /************************************************ MediaPlayer callback *******************************************/

    @Override
    public boolean onError(MediaPlayer mediaPlayer, final int what, int extra) {
        // For error code -38 the source is reset and prepared again from musicBean. Any other
        // error is reported as code 1006 with false.
        if (what == -38) {
            prepareSource();
        } else {
            try {
                message = Message.obtain();
                message.what = 1006;
                message.obj = false;
                messenger.send(message);
                EventBus.getDefault().post(new EventBusMode(1006, false));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Focus changes reach onAudioFocusChange, which pauses, ducks or releases the player.
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        MusicService.mediaPlayer.start();
        // Without a messenger the audio still plays, but no start state is sent and no progress
        // timer is scheduled.
        if (messenger != null) {
            sendStartState();
            startProgressTimer();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            // Notification 1000 is removed when the track ends, then code 1005 is sent. Both
            // reports sit in one try, so if sending to the messenger throws, the EventBus post is
            // skipped as well.
            notificationManager.cancel(1000);
            message = Message.obtain();
            message.what = 1005;
            message.obj = false;
            messenger.send(message);
            EventBus.getDefault().post(new EventBusMode(1005, false));
        } catch (Exception ignored) {
        }
    }

    /*************************************************** public and private   ***************************************/

    public static boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    public static String getBookId() {
        return bookId;
    }

    /**
     * Register action.
     */
    private void registerActionReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.obredex.musicPlayer.pause");
        filter.addAction("com.obredex.musicPlayer.play");
        filter.addAction("com.obredex.musicPlayer.progress");
        filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        // The priority only matters for ordered broadcasts, where it offers them to this receiver
        // ahead of lower-priority receivers.
        filter.setPriority(1000);
        // The receiver is created once and reused if registration runs again.
        if (receiver == null) {
            receiver = new MusicReceiver();
        }
        getApplicationContext().registerReceiver(receiver, filter);
    }

    public class MusicReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }
            String action = intent.getAction();
            switch (action) {
                case "com.obredex.musicPlayer.pause":
                    Log.i("MusicService", "onReceive: ACTION_PAUSE");
                    pausePlayback();
                    break;
                case "com.obredex.musicPlayer.play":
                    Log.i("MusicService", "onReceive: ACTION_PLAY");
                    // An existing player is started directly, and started is set so seeks are
                    // accepted. A released player is rebuilt and its source prepared, and playback
                    // then begins in onPrepared.
                    if (mediaPlayer != null) {
                        started = true;
                        mediaPlayer.start();
                        sendPlayingState();
                    } else {
                        initPlayer();
                        prepareSource();
                    }
                    break;
                case "com.obredex.musicPlayer.progress":
                    Log.i("MusicService", "onReceive: ACTION_PROGRESS");
                    if (mediaPlayer == null) {
                        return;
                    }
                    if (!started) {
                        return;
                    }
                    // The position is in milliseconds, and only values within 0..duration are
                    // applied. For example, with a 180000 ms track a value of 200000 is ignored,
                    // and a missing extra seeks to 0.
                    int progress = intent.getIntExtra("progress", 0);
                    if (progress >= 0 && progress <= mediaPlayer.getDuration()) {
                        mediaPlayer.seekTo(progress);
                    }
                    break;
                case AudioManager.ACTION_AUDIO_BECOMING_NOISY:
                    Log.i("MusicService", "onReceive: ACTION_AUDIO_BECOMING_NOISY");
                    // Headphone unplugging is turned into this service's own pause broadcast,
                    // which this receiver then handles like any pause action.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction("com.obredex.musicPlayer.pause");
                    sendBroadcast(sendIntent);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Initialize the player
     */
    private void initPlayer() {
        // A surviving static player is reused. The listeners are set again either way so they
        // point at this service instance.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    /**
     * Start a new playback.
     */
    private void prepareSource() {
        if (mediaPlayer == null || musicBean == null) {
            return;
        }
        // reset returns the player to idle so a new data source can be set. Preparation is
        // asynchronous and ends in onPrepared or onError.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(musicBean.getUrl());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pause playback.
     */
    private void pausePlayback() {
        // A player that is not playing is left alone, and no state is sent.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            sendPlayingState();
        }
    }

    /**
     * Release a playback.
     */
    private void releasePlayer() {
        try {
            // Code 1004 is reported before the player is torn down. Any failure while sending it
            // is ignored, so the release below still runs.
            notificationManager.cancel(1000);
            message = Message.obtain();
            message.what = 1004;
            message.obj = false;
            messenger.send(message);
            EventBus.getDefault().post(new EventBusMode(1004, false));
        } catch (Exception ignored) {

        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            started = false;
            mediaPlayer = null;
        }
    }

    /**
     * Report the progress.
     */
    private void reportProgress() {
        try {
            // Runs on a scheduler thread once per second and sends nothing while paused. The catch
            // also keeps the fixed-rate task alive, because a thrown exception would cancel its
            // later runs.
            if (mediaPlayer.isPlaying()) {
                int progress = mediaPlayer.getCurrentPosition();
                int duration = mediaPlayer.getDuration();

                message = Message.obtain();
                message.what = 1001;
                message.arg1 = progress;
                message.arg2 = duration;
                messenger.send(message);
                // Progress and duration travel in arg1 and arg2. The EventBus copy joins them as
                // text, so 5000 and 180000 give "5000-180000".
                EventBus.getDefault().post(new EventBusMode(1001, String.format(Locale.CHINA, "%d-%d", progress, duration)));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Use the timed task to report the progress.
     */
    private void startProgressTimer() {
        if (progressTask != null) {
            progressTask.cancel(false);
        }
        // The first run is immediate, then the task repeats every 1000 ms until cancelled.
        progressTask = ThreadPools.getScheduledExecutor().scheduleAtFixedRate(this::reportProgress, 0, 1000, TimeUnit.MILLISECONDS);
    }

    private void sendStartState() {
        try {
            Message msg = new Message();
            msg.what = 1002;
            // Code 1002 carries whether the player is playing just after start() in onPrepared.
            msg.obj = mediaPlayer.isPlaying();
            messenger.send(msg);
            EventBus.getDefault().post(new EventBusMode(1002, mediaPlayer.isPlaying()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendPlayingState() {
        try {
            message = Message.obtain();
            message.what = 1003;
            // Code 1003 carries the current playing flag after a pause, a play or a focus change.
            message.obj = mediaPlayer.isPlaying();
            messenger.send(message);
            EventBus.getDefault().post(new EventBusMode(1003, mediaPlayer.isPlaying()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {

        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                Log.i("MusicService", "onAudioFocusChange: -------------AUDIOFOCUS_GAIN---------------");
                // Only audio that a transient loss or a duck interrupted is resumed, and setVolume
                // undoes the duck level. A gain with nothing to resume returns without reporting.
                if (resumeOnFocus) {
                    //获得焦点 此时播放器处于暂停状态 恢复播放！
                    resumeOnFocus = false;
                    mediaPlayer.start();
                    mediaPlayer.setVolume(1.0f, 1.0f);
                } else {
                    return;
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                //长时间失去焦点 停止并释放播放器
                Log.i("MusicService", "onAudioFocusChange: -------------AUDIOFOCUS_LOSS---------------");
                // Cleared so that a later focus gain does not try to start the released player.
                resumeOnFocus = false;
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    sendPlayingState();
                }
                mediaPlayer.release();
                // Nulling the static player makes the next play broadcast build and prepare a new
                // one. Returning here skips the shared report at the end.
                mediaPlayer = null;
                return;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                //短暂失去焦点 暂停播放器 缓存当前状态
                Log.i("MusicService", "onAudioFocusChange: -------------AUDIOFOCUS_LOSS_TRANSIENT---------------");
                // Nothing is remembered if the player was already paused, so a later focus gain
                // will not start it.
                if (!mediaPlayer.isPlaying()) {
                    return;
                }
                resumeOnFocus = true;
                mediaPlayer.pause();
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                //瞬间失去焦点 降低音量至10%
                Log.i("MusicService", "onAudioFocusChange: -------------AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK---------------");
                if (!mediaPlayer.isPlaying()) {
                    return;
                }
                resumeOnFocus = true;
                mediaPlayer.setVolume(0.1f, 0.1f);
                break;

            default:
                return;
        }
        // Reached only by the gain, transient-loss and duck branches, because every other path
        // returns early.
        sendPlayingState();
    }
}
