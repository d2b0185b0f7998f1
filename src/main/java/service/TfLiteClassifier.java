/*
 * Builds an image classifier around a TensorFlow Lite interpreter. create memory-maps the model
 * file from assets and configures the interpreter for GPU or multi-threaded CPU use. It then
 * preallocates a native-order input buffer and a pixel array, both sized from inputSize.
 */
package service;

import org.tensorflow.lite.Interpreter;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import org.tensorflow.lite.gpu.CompatibilityList;
import org.tensorflow.lite.gpu.GpuDelegate;

/** An image classifier backed by a TFLite model. */
public class TfLiteClassifier implements Classifier {

    public int inputSize;
    public Interpreter interpreter;
    public ByteBuffer byteBuffer;
    public int[] intValues;
    /**
     * Static, so all instances share it and each create call replaces it.
     */
    public static Interpreter.Options options;

    /** Initializes a {@code Classifier}. */
    public static Classifier create(
            AssetManager assetManager,
            String modelFilename,
            int inputSize,
            boolean isQuantized,
            Context context)
            throws IOException {
        TfLiteClassifier classifier = new TfLiteClassifier();
        classifier.inputSize = inputSize;
        options = new Interpreter.Options();
        // Devices the GPU delegate supports get it, with NNAPI also enabled; others run on four
        // CPU threads.
        if(new CompatibilityList().isDelegateSupportedOnThisDevice()) {
            GpuDelegate gpuDelegate = new GpuDelegate(new GpuDelegate.Options());
            options.setUseNNAPI(true);
            options.addDelegate(gpuDelegate);
        }else {
            options.setNumThreads(4);
        }
        AssetFileDescriptor assetFileDescriptor = assetManager.openFd(modelFilename);
        FileInputStream inputStream = new FileInputStream(assetFileDescriptor.getFileDescriptor());
        FileChannel fileChannel = inputStream.getChannel();
        // The asset may lie inside a larger file, so only the range starting at startOffset for
        // declaredLength bytes is mapped.
        long startOffset = assetFileDescriptor.getStartOffset();
        long declaredLength = assetFileDescriptor.getDeclaredLength();
        MappedByteBuffer tfliteModel;
        try {
            tfliteModel = fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
        } finally {
            // The mapping stays valid once the stream and descriptor are closed.
            inputStream.close();
            assetFileDescriptor.close();
        }
        classifier.interpreter = new Interpreter(tfliteModel,options);

        // One batch of inputSize by inputSize pixels, three channels, four bytes per float: an
        // inputSize of 224 gives 224 × 224 × 3 × 4 = 602,112 bytes.
        classifier.byteBuffer =
                ByteBuffer.allocateDirect(1 * classifier.inputSize * classifier.inputSize * 3 * 4);
        // Native byte order, so values written here are read correctly by the native interpreter.
        classifier.byteBuffer.order(ByteOrder.nativeOrder());
        // One int per pixel, inputSize squared entries.
        classifier.intValues = new int[classifier.inputSize * classifier.inputSize];
        return classifier;
    }

    public TfLiteClassifier() {
    }

}
