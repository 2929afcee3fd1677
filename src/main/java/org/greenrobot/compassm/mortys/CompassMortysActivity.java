/*
 * Hosts the compass screen: on creation it inflates the generated binding and makes that binding's
 * root view the activity's whole content.
 */
package org.greenrobot.compassm.mortys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.compass.CompassMortysBinding;

public final class CompassMortysActivity extends AppCompatActivity {
    private CompassMortysBinding binding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = CompassMortysBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
