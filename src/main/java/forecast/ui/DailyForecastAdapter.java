/*
 * Shows one row per map entry, where each entry's value is a list of HourlyList forecast steps for
 * one day. onCreateViewHolder inflates a WeatherDayItemBinding inside a DailyViewHolder.
 * onBindViewHolder casts the holder and passes it to bindDailyItem, which writes the day name, the
 * day's lowest and highest temperature and an icon.
 */
package forecast.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allabex.livesatellite.gps.R;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.weather.api.HourlyList;

import kotlin.collections.CollectionsKt;

import weather.WeatherResourceMapper;

import weather.ui.WeatherDayItemBinding;

/**
 * Adapter for the daily forecast info
 *
 * @param dailyList The daily forecast info
 */
public final class DailyForecastAdapter extends RecyclerView.Adapter {

    /**
     * Rows follow the iteration order of this map's values, so days appear in sequence only if the
     * map keeps them in that order.
     */
    private final Map days;

    private String defaultSize;
    /**
     * Formats the timestamp in milliseconds as the weekday name for the current [Locale]
     */
    private String formatWeekday(long dt) {
        Date date  = new Date(dt);
        // Pattern E gives the short weekday name in the default locale, such as Mon in an English
        // locale.
        DateFormat dayFormat = new SimpleDateFormat("E", Locale.getDefault());
        return dayFormat.format(date);
    }


    /**
     * The view holder for the daily forecast info
     *
     * @param binding The binding for the daily forecast info
     */
    public static final class DailyViewHolder extends RecyclerView.ViewHolder {
        private final WeatherDayItemBinding binding;
        public DailyViewHolder(WeatherDayItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
        public final WeatherDayItemBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Binds the daily forecast info to the view holder
     */

    public void bindDailyItem(DailyViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder,"holder");

        // The map's values are copied into a list on every bind to reach this position. The day's
        // list needs at least one step, because step 0 is read below.
        List dailyList = (List<HourlyList>)CollectionsKt.toList(this.days.values()).get(position);
        // dt is scaled by 1000 to give the milliseconds that formatWeekday expects.
        long dt = ((HourlyList)dailyList.get(0)).getDt()*1000;
        String date = this.formatWeekday(dt);

        TextView textView = holder.getBinding().dayName;
        // The first row shows the localized today string in place of a weekday.
        textView.setText(position == 0 ? holder.getBinding().getRoot().getContext().getString(R.string.mn_weather_today) : date);

        double min = ((HourlyList)dailyList.get(0)).getMain().getTemp_min();
        double max = ((HourlyList)dailyList.get(0)).getMain().getTemp_max();
        // Starts from step 0 and scans every step. For example, minima 12.4, 10.8 and 11.0 with
        // maxima 15.1, 17.6 and 16.0 give a min of 10.8 and a max of 17.6.
        for(HourlyList hourly : (List<HourlyList>)dailyList){
            if(hourly.getMain().getTemp_min() < min)
                min = hourly.getMain().getTemp_min();
            if(hourly.getMain().getTemp_max() > max)
                max = hourly.getMain().getTemp_max();
        }
        // The int cast truncates toward zero, so 10.8 shows as 10° and -2.7 as -2°.
        String minDegree = (int)min + "°";
        String maxDegree = (int)max + "°";
        holder.getBinding().minDegree.setText(minDegree);
        holder.getBinding().maxDegree.setText(maxDegree);

        // This is the middle step, for example index 4 of 8 steps or 2 of 5. It picks the icon for
        // every row except the first, which uses step 0.
        int item = dailyList.size()/2;

        Integer smallIconRes = position == 0
                ? WeatherResourceMapper.INSTANCE.getSmallIconRes(((HourlyList)dailyList.get(0)).getWeather().get(0).getIcon())
                : WeatherResourceMapper.INSTANCE.getSmallIconRes(((HourlyList)dailyList.get(item)).getWeather().get(0).getIcon());
        ImageView imageView = holder.getBinding().weatherIcon;
        if(smallIconRes != null) {
            imageView.setImageResource(smallIconRes.intValue());
        }
    }

    public DailyForecastAdapter(Map dailyList) {
        super();
        Intrinsics.checkNotNullParameter(dailyList, "dailyList");
        this.days = dailyList;
        this.defaultSize = "40";
    }

    @Override
    public DailyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        WeatherDayItemBinding binding = WeatherDayItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding,"inflate(...)");
        return new DailyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.days.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindDailyItem((DailyViewHolder)holder, position);
    }
}
