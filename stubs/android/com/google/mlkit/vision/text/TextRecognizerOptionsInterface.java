package com.google.mlkit.vision.text;

/**
 * Stand-in for ML Kit's TextRecognizerOptionsInterface (com.google.mlkit:text-recognition).
 */
public interface TextRecognizerOptionsInterface {
}
