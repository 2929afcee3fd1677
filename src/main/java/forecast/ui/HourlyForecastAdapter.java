/*
 * Shows one row per HourlyList step. onCreateViewHolder inflates an HourlyWeatherItemBinding
 * inside an HourlyViewHolder. onBindViewHolder casts the holder and passes it to bindHourlyItem,
 * which writes the step's hour, icon and temperature. The row count and order are those of the
 * list passed to the constructor.
 */
package forecast.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.weather.api.HourlyList;

import weather.WeatherResourceMapper;

import weather.ui.HourlyWeatherItemBinding;

/**
 * Adapter for the hourly forecast info
 *
 * @param hourlyList The hourly forecast info
 */
public final class HourlyForecastAdapter extends RecyclerView.Adapter {

    /**
     * The list is stored as passed in, so later changes to the caller's list show up in later
     * binds.
     */
    private final List items;

    /**
     * Formats the timestamp in milliseconds as the two-digit hour for the current [Locale]
     */
    public final String formatHour(long dt) {
        Date date  = new Date(dt);
        // Pattern HH gives a two-digit 24-hour hour in the default time zone, so 9 pm shows as 21
        // and 7 am as 07.
        DateFormat hourFormat = new SimpleDateFormat("HH", Locale.getDefault());
        return hourFormat.format(date);
    }

    /**
     * The view holder for the hourly forecast info
     *
     * @param binding The binding for the hourly forecast info
     */
    public static final class HourlyViewHolder extends RecyclerView.ViewHolder {
        private final HourlyWeatherItemBinding binding;
        public HourlyViewHolder(HourlyWeatherItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
        public final HourlyWeatherItemBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Binds the hourly forecast info to the view holder
     */

    public void bindHourlyItem(HourlyViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder,"holder");
        HourlyList step = (HourlyList)this.items.get(position);
        // dt is scaled by 1000 to give the milliseconds that formatHour works on.
        long dt = step.getDt()*1000;
        String date = this.formatHour(dt);
        // Only the step's first weather entry picks the icon, so every step needs at least one
        // weather entry.
        Integer smallIconRes = WeatherResourceMapper.INSTANCE.getSmallIconRes(step.getWeather().get(0).getIcon());
        TextView textView = holder.getBinding().hour;
        textView.setText(date);
        ImageView imageView = holder.getBinding().weatherIcon;
        // When the mapper returns null, the icon view is left unchanged.
        if(smallIconRes != null) {
            imageView.setImageResource(smallIconRes.intValue());
        }
        // The int cast truncates toward zero, so 18.9 shows as 18° and -0.5 as 0°.
        String degree = (int)step.getMain().getTemp() + "°";
        holder.getBinding().degree.setText(degree);
    }

    public HourlyForecastAdapter(List hourlyList) {
        super();
        Intrinsics.checkNotNullParameter(hourlyList, "hourlyList");
        this.items = hourlyList;
    }

    @Override
    public HourlyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        HourlyWeatherItemBinding binding = HourlyWeatherItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding,"inflate(...)");
        return new HourlyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        this.bindHourlyItem((HourlyViewHolder)viewholder, position);
    }
}
