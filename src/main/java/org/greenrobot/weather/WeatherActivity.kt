package org.greenrobot.weather

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import weather.ui.WeatherActivityBinding

/**
 * The weather screen: its layout's home_fragment container hosts the weather HomeFragment.
 */
class WeatherActivity : AppCompatActivity() {

    private lateinit var binding: WeatherActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WeatherActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
