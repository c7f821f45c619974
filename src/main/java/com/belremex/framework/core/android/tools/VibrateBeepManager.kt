package com.belremex.framework.core.android.tools

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Vibrator
import com.belremex.framework.core.R
import com.belremex.framework.core.android.base.ForApplication
import com.belremex.framework.core.common.api.Tracer
import java.io.IOException
import javax.inject.Inject

class VibrateBeepManager @Inject constructor(
   @ForApplication val context: Context
) : IVibrateBeepManager, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener
{
   private var mediaPlayer: MediaPlayer? = null
   private val MIN_BEEP_VOLUME = 0.04f
   private val MAX_BEEP_VOLUME = 0.1f
   private val BEEP_VOLUME_RANGE = MAX_BEEP_VOLUME - MIN_BEEP_VOLUME
   private val VIBRATE_DURATION = 200L
   private val MIN_MEDIA_VOLUME = 1
   private val MAX_MEDIA_VOLUME: Int
   private val MIN_MEDIA_PERCENT: Float


   init
   {
      val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
      MAX_MEDIA_VOLUME = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
      // Fraction of the stream's range that one volume step represents. With a maximum of 15 this
      // is 1/15, about 0.067.
      MIN_MEDIA_PERCENT = (MIN_MEDIA_VOLUME + 0f) / MAX_MEDIA_VOLUME
      // The player is prepared here, so the first beep does not wait for setup. This method leaves
      // the field null if setup fails, and beep() then does nothing.
      setupMediaPlayer()
   }

   fun getRingerMode(): Int
   {
      return (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).getRingerMode()
   }

   fun getMediaVolume(): Int
   {
      return (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
         .getStreamVolume(AudioManager.STREAM_MUSIC)
   }

   /**
    * Vibrate, and also beep when the ringer is in normal mode and the media volume is up.
    */
   override fun vibrateAndBeep()
   {

      // Other ringer modes neither vibrate nor beep.
      when (getRingerMode())
      {
         AudioManager.RINGER_MODE_SILENT, AudioManager.RINGER_MODE_VIBRATE ->
         {
            // Vibrate full duration
            vibrate(VIBRATE_DURATION)
         }
         AudioManager.RINGER_MODE_NORMAL ->
         {
            // Vibrate full duration also
            vibrate(VIBRATE_DURATION)
            // Beeps only when the music stream is audible, because the player plays on that
            // stream.
            if (getMediaVolume() > 0) beep()
         }
      }
   }

   override fun restart()
   {
      synchronized(this) {
         mediaPlayer?.release()
         mediaPlayer = null
         setupMediaPlayer()
      }
   }

   @Synchronized
   private fun setupMediaPlayer()
   {
      // Replaces the field without releasing the previous player, so callers that swap players
      // release the old one themselves.
      mediaPlayer = buildMediaPlayer()
   }

   private fun buildMediaPlayer(): MediaPlayer?
   {
      var mediaPlayer: MediaPlayer? = null
      try
      {
         mediaPlayer = MediaPlayer()
         // Must be set before prepare(), which is why it comes before the data source and volume.
         mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
         mediaPlayer.setOnCompletionListener(this)
         mediaPlayer.setOnErrorListener(this)

         // Setup the beep sound file as the data source
         context.resources.openRawResourceFd(R.raw.beep).use { assetFileDescriptor ->
            mediaPlayer.setDataSource(
               assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset,
               assetFileDescriptor.length
            )
         }

         val volume = calculatePlayerVolume()
         mediaPlayer.setVolume(volume, volume)
         // Synchronous prepare, so start() in beep() can be called right away.
         mediaPlayer.prepare()
      }
      catch (exception: IOException)
      {
         // Log the error
         Tracer.traceError(exception, "could not create MediaPlayer")
         // Releases a half-built player so its native resources are not held after an IOException.
         mediaPlayer?.release()
         mediaPlayer = null
      }

      return mediaPlayer
   }

   @Synchronized
   fun vibrate(duration: Long)
   {
      val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
      vibrator?.let {
         if (it.hasVibrator())
         {
            it.vibrate(duration)
         }
      }
   }

   @Synchronized
   fun beep()
   {
      // Volume is recomputed on every beep because the user may have changed the media volume
      // since the player was built.
      val volume = calculatePlayerVolume()
      mediaPlayer?.setVolume(volume, volume)
      mediaPlayer?.start()
   }

   private fun calculatePlayerVolume(): Float
   {
      val mediaVolume = getMediaVolume()
      if (mediaVolume <= 0) return 0f
      val modifier = Math.max(mediaVolume / (MAX_MEDIA_VOLUME + 0.0f), MIN_MEDIA_PERCENT)
      return Math.min(
         Math.max(BEEP_VOLUME_RANGE * modifier, 0.0f) + MIN_BEEP_VOLUME,
         MAX_BEEP_VOLUME
      )
   }

   /**
    * Override for the implements OnErrorListener.
    *
    * @param mp    the MediaPlayer the error pertains to
    * @param what  the type of error that has occurred:
    * - [MediaPlayer.MEDIA_ERROR_UNKNOWN]
    * - [MediaPlayer.MEDIA_ERROR_SERVER_DIED]
    * @param extra an extra code, specific to the error. Typically
    * implementation dependant.
    * @return True if the method handled the error, false if it didn't.
    * Returning false, or not having an OnErrorListener at all, will
    * cause the OnCompletionListener to be called.
    */
   override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean
   {
      // Locks on the same monitor as the synchronized methods, so the player is not swapped while
      // beep() or close() is using it.
      synchronized(this) {
         // Check if media server has died
         if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED)
         {
            // Release the current MediaPlayer
            mp?.release()
            // Cleared before rebuilding so no path keeps a reference to the released player.
            mediaPlayer = null

            // Setup the new MediaPlayer
            setupMediaPlayer()

            Tracer.traceDebug("media server died, recreating MediaPlayer")
         }
         else
         {
            Tracer.traceWarning("unknown media-player error. code=$what extra=$extra")
         }
      }

      // Always reports the error as handled, so the completion listener is not called after an
      // error.
      return true
   }

   /**
    * Override for the implements OnCompletionListener.
    *
    * @param mp the MediaPlayer that finished playing
    */
   override fun onCompletion(mp: MediaPlayer?)
   {
      // Rewind so the next beep starts from the beginning
      mp?.seekTo(0)
   }

   /**
    * Free up resources used by this class.
    *
    * @throws IOException
    */
   @Synchronized
   @Throws(IOException::class)
   override fun close()
   {
      // Safe to call more than once, because the field is nulled after release.
      mediaPlayer?.let {
         it.release()
         mediaPlayer = null
      }
   }
}
