/*
 * Adapts a barhopper Barcode to the zzj interface by forwarding each accessor to the wrapped
 * object: zza to its bounding box, zzc to its raw value, zzf to its format and zzg to its value
 * format, with no conversion or copying.
 */
package com.google.mlkit.vision.barcode;

import android.graphics.Rect;

import com.google.mlkit.vision.barcode.internal.zzj;

final class BarcodeImpl implements zzj {
    private final com.google.android.libraries.barhopper.Barcode barcode;

    BarcodeImpl(com.google.android.libraries.barhopper.Barcode barcode) {
        this.barcode = barcode;
    }

    @Override // com.google.mlkit.vision.barcode.internal.zzj
    public final Rect zza() {
        return this.barcode.getBoundingBox();
    }

    @Override // com.google.mlkit.vision.barcode.internal.zzj
    public final String zzc() {
        return this.barcode.rawValue;
    }

    @Override // com.google.mlkit.vision.barcode.internal.zzj
    public final int zzf() {
        return this.barcode.format;
    }

    @Override // com.google.mlkit.vision.barcode.internal.zzj
    public final int zzg() {
        return this.barcode.valueFormat;
    }
}
