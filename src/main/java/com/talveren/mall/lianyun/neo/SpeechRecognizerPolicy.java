package com.talveren.mall.lianyun.neo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

/**
 * Speech input for the uni-app page: records one utterance with the system speech recognizer and
 * hands the recognized text to the JS callback. Results sent to JS: result 0 with text on success,
 * -1 with a message when the microphone permission is refused or recognition fails.
 */
public class SpeechRecognizerPolicy {

    private static final int REQUEST_RECORD_AUDIO = 10002;

    private final Context mContext;
    /** Recognition language from the options ("language"); the device's default when not given. */
    private final String mLanguage;
    private UniJSCallback mCallback;
    private SpeechRecognizer mRecognizer;
    /** A start that waits for the microphone permission. */
    private boolean mPendingStart;

    public SpeechRecognizerPolicy(Context context, JSONObject options) {
        this.mContext = context;
        this.mLanguage = options == null ? null : options.getString("language");
    }

    public void setCallback(UniJSCallback callback) {
        this.mCallback = callback;
    }

    public void start() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (mContext instanceof Activity) {
                mPendingStart = true;
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
            } else {
                reportError("no microphone permission");
            }
            return;
        }
        if (!SpeechRecognizer.isRecognitionAvailable(mContext)) {
            reportError("speech recognition unavailable");
            return;
        }
        if (mRecognizer == null) {
            mRecognizer = SpeechRecognizer.createSpeechRecognizer(mContext);
            mRecognizer.setRecognitionListener(new Listener());
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, mContext.getPackageName());
        if (!TextUtils.isEmpty(mLanguage)) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, mLanguage);
        }
        mRecognizer.startListening(intent);
    }

    public void stop() {
        mPendingStart = false;
        if (mRecognizer != null) {
            mRecognizer.stopListening();
        }
    }

    public void recycle() {
        if (mRecognizer != null) {
            mRecognizer.destroy();
            mRecognizer = null;
        }
        mCallback = null;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_RECORD_AUDIO || !mPendingStart) {
            return;
        }
        mPendingStart = false;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            start();
        } else {
            reportError("no microphone permission");
        }
    }

    private void reportText(String text) {
        if (mCallback != null) {
            JSONObject result = new JSONObject();
            result.put("result", 0);
            result.put("text", text);
            mCallback.invoke(result);
        }
    }

    private void reportError(String message) {
        if (mCallback != null) {
            JSONObject result = new JSONObject();
            result.put("result", -1);
            result.put("message", message);
            mCallback.invoke(result);
        }
    }

    private class Listener implements RecognitionListener {
        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onError(int error) {
            reportError("speech recognition error " + error);
        }

        @Override
        public void onResults(Bundle results) {
            ArrayList<String> texts = results == null ? null : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            reportText(texts == null || texts.isEmpty() ? "" : texts.get(0));
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }
}
