/*
 * Runs barcode recognition for Frame objects passed through IObjectWrapper, using one BarhopperV2
 * engine held in a field. zzb creates the engine if none exists, zzc scans a frame and returns the
 * results, and zzd closes the engine and clears the field. zzc picks one of several input paths
 * (bitmap, grayscale buffer or first image plane) and then remaps each barcode's corner points to
 * upright orientation. Each result is wrapped in a BarcodeImpl, and the list is returned wrapped
 * again.
 */
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.Image;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.vision.Frame;
import com.google.android.libraries.barhopper.BarhopperV2;
import com.google.android.libraries.barhopper.RecognitionOptions;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerOptionsParcel;
import com.google.mlkit.vision.barcode.internal.zzn;
import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

import java.nio.ByteBuffer;
import java.util.ArrayList;

final class BarcodeScannerImpl extends zzn {
    private BarhopperV2 barhopper;
    private final RecognitionOptions recognitionOptions;

    BarcodeScannerImpl(BarcodeScannerOptionsParcel barcodeScannerOptionsParcel) {
        this.recognitionOptions = new RecognitionOptions();
        // The format mask is read once from the parcel's zza field, so every scan by this instance
        // uses the same options object.
        this.recognitionOptions.setBarcodeFormats(barcodeScannerOptionsParcel.zza);
    }

    @Override
    public final void zzb() {
        if (this.barhopper == null) {
            this.barhopper = new BarhopperV2();
            this.barhopper.create();
        }
    }

    @Override
    public final IObjectWrapper zzc(IObjectWrapper iObjectWrapper, VisionImageMetadataParcel visionImageMetadataParcel) {

        com.google.android.libraries.barhopper.Barcode[] recognize;
        // A scan without a prior zzb still works: the engine is created here and only a warning is
        // logged.
        if (this.barhopper == null) {
            Log.w("BarcodeScannerImpl", "Start method should be called first before scanning.");
            this.barhopper = new BarhopperV2();
            this.barhopper.create();
        }


        BarhopperV2 barHopper = (BarhopperV2) Preconditions.checkNotNull(this.barhopper);
        Frame frame = (Frame) ObjectWrapper.unwrap(iObjectWrapper);
        Preconditions.checkNotNull(frame);
        if (frame.getBitmap() != null) {
            Bitmap bitmap = frame.getBitmap();
            Preconditions.checkNotNull(bitmap);
            recognize = barHopper.recognize(bitmap, this.recognitionOptions);
        } else if (Build.VERSION.SDK_INT < 19 || frame.getPlanes() == null) {
            ByteBuffer byteBuffer = frame.getGrayscaleImageData();
            Preconditions.checkNotNull(byteBuffer);
            // A direct buffer is passed as is, and a heap buffer whose array starts at offset 0
            // passes its backing array without copying. Any other buffer is copied into a new
            // array of remaining() bytes, starting at its current position.
            if (byteBuffer.isDirect()) {
                recognize = barHopper.recognize(visionImageMetadataParcel.width, visionImageMetadataParcel.height, byteBuffer, this.recognitionOptions);
            } else if (byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0) {
                recognize = barHopper.recognize(visionImageMetadataParcel.width, visionImageMetadataParcel.height, byteBuffer.array(), this.recognitionOptions);
            } else {
                byte[] bytes = new byte[byteBuffer.remaining()];
                byteBuffer.get(bytes);
                recognize = barHopper.recognize(visionImageMetadataParcel.width, visionImageMetadataParcel.height, bytes, this.recognitionOptions);
            }
        } else {
            Image.Plane[] planes = frame.getPlanes();
            Preconditions.checkNotNull(planes);
            // Only plane 0 is scanned, and its row stride is passed where the width goes: a
            // 640-wide image with a row stride of 704 is scanned as 704 columns.
            ByteBuffer buffer = ((Image.Plane[]) planes)[0].getBuffer();
            int height = visionImageMetadataParcel.height;
            Image.Plane[] planes2 = frame.getPlanes();
            Preconditions.checkNotNull(planes2);
            recognize = barHopper.recognize(((Image.Plane[]) planes2)[0].getRowStride(), height, buffer, this.recognitionOptions);
        }
        ArrayList arrayList = new ArrayList();
        Matrix uprightRotationMatrix = visionImageMetadataParcel.getUprightRotationMatrix();

        // Corner points are packed as x,y pairs into an array sized for four points, mapped
        // through the upright matrix, then written back shifted by the rotation value. With
        // rotation 1 and four corners, mapped point 0 goes into slot 1 and mapped point 3 into
        // slot 0.
        for (com.google.android.libraries.barhopper.Barcode barcode : recognize) {
            // Barcodes without corner points, or frames without an upright matrix, are added
            // unchanged.
            if (!(barcode.cornerPoints == null || uprightRotationMatrix == null)) {
                float[] fArr = new float[8];
                for (int i = 0; i < barcode.cornerPoints.length; i++) {
                    fArr[i + i] = (float) barcode.cornerPoints[i].x;
                    fArr[i + i + 1] = (float) barcode.cornerPoints[i].y;
                }
                uprightRotationMatrix.mapPoints(fArr);
                int rotation = visionImageMetadataParcel.rotation;
                // This loop reads only from fArr, so overwriting the Point objects in place does
                // not disturb later iterations.
                for (int i2 = 0; i2 < barcode.cornerPoints.length; i2++) {
                    Point point = barcode.cornerPoints[(i2 + rotation) % barcode.cornerPoints.length];
                    point.x = (int) fArr[i2 + i2];
                    point.y = (int) fArr[i2 + i2 + 1];
                }
            }
            arrayList.add(new BarcodeImpl(barcode));
        }
        // The list is wrapped so it can cross the IObjectWrapper boundary; the receiver unwraps it
        // to reach the BarcodeImpl objects.
        return ObjectWrapper.wrap(arrayList);
    }

    @Override
    public final void zzd() {
        // Clearing the field lets a later zzb or zzc build a fresh engine; a second zzd call does
        // nothing.
        BarhopperV2 barhopperV2 = this.barhopper;
        if (barhopperV2 != null) {
            barhopperV2.close();
            this.barhopper = null;
        }
    }
}
