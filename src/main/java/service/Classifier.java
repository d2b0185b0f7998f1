package service;

/** A model that classifies images; TfLiteClassifier.create makes one. */
public interface Classifier {
}
