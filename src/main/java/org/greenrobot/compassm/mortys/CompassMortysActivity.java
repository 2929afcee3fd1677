package org.greenrobot.compassm.mortys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.compass.CompassMortysBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CompassMortysActivity extends AppCompatActivity {
    private CompassMortysBinding binding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is inflated first because its root view becomes the whole content of this
        // compass screen.
        CompassMortysBinding inflate = CompassMortysBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
    }
}
