/*
 * Requests or abandons Android audio focus from three inputs, shouldPlay, isMuted and volume, and
 * tells the player to update its volume whenever focus changes. Callers set those fields and then
 * call updateAudioFocus. The system later reports focus changes through onAudioFocusChange.
 */
package ads.config;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;

@AdsComponent
@TargetApi(14)
public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusCallback callback;

    public boolean hasFocus;

    public boolean shouldPlay;

    public boolean isMuted;

    public float volume = 1.0f;

    public final AudioManager audioManager;

    public AudioFocusController(Context context, AudioFocusCallback callback) {
        this.audioManager = (AudioManager)context.getSystemService("audio");
        this.callback = callback;
    }

    public final void updateAudioFocus() {
        // Focus is wanted only when playback is requested, the player is not muted and the volume
        // is above zero. For example, shouldPlay=true, isMuted=false and volume=0.0 gives false,
        // so focus that is held gets abandoned.
        boolean shouldHaveFocus = false;
        if(this.shouldPlay) {
            if(!this.isMuted) {
                if(this.volume > 0.0f) {
                    shouldHaveFocus = true;
                }
            }
        }

        if(shouldHaveFocus && !this.hasFocus) {
            if(this.audioManager != null && !this.hasFocus) {
                // The arguments are STREAM_MUSIC (3) and AUDIOFOCUS_GAIN_TRANSIENT (2). A result
                // of 1 is AUDIOFOCUS_REQUEST_GRANTED, so any other result leaves hasFocus false.
                int result = this.audioManager.requestAudioFocus(this, 3, 2);
                boolean granted = false;
                if(result == 1) {
                    granted = true;
                }

                this.hasFocus = granted;
            }

            ((VolumeAwarePlayer)this.callback).updateVolume();
        } else if(!shouldHaveFocus && this.hasFocus) {
            if(this.audioManager != null && this.hasFocus) {
                int result = this.audioManager.abandonAudioFocus(this);
                // Focus is only kept when abandoning it failed
                boolean stillHeld = false;
                if(result == 0) {
                    stillHeld = true;
                }

                this.hasFocus = stillHeld;
            }

            ((VolumeAwarePlayer)this.callback).updateVolume();
        }
    }

    @Override
    public final void onAudioFocusChange(int audioFocusChange) {
        // Gain codes are positive and loss codes are negative, so any kind of loss clears
        // hasFocus. The callback must be a VolumeAwarePlayer, or the cast throws.
        this.hasFocus = audioFocusChange > 0;
        ((VolumeAwarePlayer)this.callback).updateVolume();
    }
}
