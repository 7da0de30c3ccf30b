package com.obbetix.manager;

import android.app.Activity;
import android.app.Application;
import android.speech.tts.TextToSpeech;

/*
 * Speaks the playing screen's announcements through the platform's TextToSpeech engine. The
 * engine is bound when the speaker is created; text asked for while muted is dropped, and each
 * new text replaces the one being spoken.
 */
public class TTSSpeaker implements TextToSpeech.OnInitListener {

    private final TextToSpeech textToSpeech;
    private Activity activity;
    private boolean muted = false;

    public TTSSpeaker(Application application) {
        textToSpeech = new TextToSpeech(application, this);
    }

    /**
     * The screen the speaker talks for; once the engine is ready it speaks in that screen's
     * language.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS && activity != null) {
            textToSpeech.setLanguage(activity.getResources().getConfiguration().locale);
        }
    }

    public void play(String text) {
        if (!muted) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
        }
    }

    public void stop() {
        textToSpeech.stop();
    }

    public void mute() {
        muted = true;
        stop();
    }

    public void unmute() {
        muted = false;
    }

    public boolean isMuted() {
        return muted;
    }

    public void shutdown() {
        textToSpeech.shutdown();
    }
}
