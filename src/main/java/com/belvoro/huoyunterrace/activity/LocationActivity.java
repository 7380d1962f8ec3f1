/*
 * Lets the user pick a city. It loads the prefecture-level cities from the city.json asset, sorts
 * them with a Chinese collator, and puts a one-character letter header before each group, in a
 * list whose header rows can't be clicked. Tapping a city or the current-city line returns that
 * name with result code 12 and closes the screen. The side letter bar scrolls the list to the
 * matching header row.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.location.CityInfo;
import com.belvoro.huoyunterrace.location.FileUtils;
import com.belvoro.huoyunterrace.view.OnTouchListView;
import com.belvoro.huoyunterrace.view.SideCityBar;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 选择城市：传入当前城市"city"，选中后以结果码12返回"city"
 * 城市来自assets/city.json，按拼音首字母分组，右侧字母条快速定位
 */
public class LocationActivity extends BaseActivity implements SideCityBar.OnchangeString, AdapterView.OnItemClickListener {
    //每个拼音首字母区间的第一个汉字，按拼音排序时比它靠后的字就属于这个字母
    private static final String FIRST_CHARS = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    /**
     * Lines up index by index with FIRST_CHARS (23 characters each), so the index found in
     * FIRST_CHARS picks the letter here.
     */
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    /**
     * The same collator sorts the cities and places their first characters among FIRST_CHARS, so
     * letter groups come out in list order.
     */
    private Collator collator = Collator.getInstance(Locale.CHINA);
    //列表内容：字母标题（一个字符）和城市名
    private List<String> items = new ArrayList<>();
    private OnTouchListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        // May be null when the caller passed no "city"; it is shown as text and returned as given.
        final String city = getIntent().getStringExtra("city");
        TextView currentCity = (TextView) findViewById(R.id.location_current_city);
        currentCity.setText("当前城市：" + city);
        currentCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCity(city);
            }
        });
        findViewById(R.id.location_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initCitys();
        listView = (OnTouchListView) findViewById(R.id.location_list);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items) {
            @Override
            public boolean isEnabled(int position) {
                // Headers are single letters and city names are longer, so length alone tells them
                // apart; disabled header rows ignore clicks.
                return items.get(position).length() > 1;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Calling super keeps the plain text binding; only the background changes, grey
                // for headers and white for cities, and it is set on every bind because rows are
                // reused.
                View view = super.getView(position, convertView, parent);
                view.setBackgroundColor(isEnabled(position) ? 0xFFFFFFFF : 0xFFEEEEEE);
                return view;
            }
        });
        listView.setOnItemClickListener(this);
        SideCityBar sideCityBar = (SideCityBar) findViewById(R.id.location_side_bar);
        sideCityBar.setTextView((TextView) findViewById(R.id.location_letter));
        sideCityBar.setOnChangeLis(this);
    }

    /**
     * 读出所有地级市，按拼音排序并插入首字母标题
     */
    private void initCitys() {
        String areaStr = FileUtils.readAssets(getApplicationContext(), "city.json");
        // The JSON's citylist array is read as provinces, each holding its cities in getCitys.
        List<CityInfo> provinces = new Gson().fromJson(new JsonParser().parse(areaStr).getAsJsonObject().get("citylist"),
                new TypeToken<List<CityInfo>>() {
                }.getType());
        List<String> citys = new ArrayList<>();
        for (CityInfo province : provinces) {
            for (CityInfo city : province.getCitys()) {
                citys.add(city.getAreaName());
            }
        }
        Collections.sort(citys, collator);
        // Starts empty so the first city always adds a header; after sorting, each letter's cities
        // sit next to each other, so each letter gets one header.
        String lastLetter = "";
        for (String city : citys) {
            String letter = getLetter(city);
            if (!letter.equals(lastLetter)) {
                items.add(letter);
                lastLetter = letter;
            }
            items.add(city);
        }
    }

    /**
     * 城市名的拼音首字母
     */
    private String getLetter(String name) {
        String first = name.substring(0, 1);
        // Scans from the last boundary down and stops at the first one the character sorts at or
        // after; e.g. a character sorting between 芭 and 擦 stops at i = 1 and gives "B".
        for (int i = FIRST_CHARS.length() - 1; i >= 0; i--) {
            if (collator.compare(first, FIRST_CHARS.substring(i, i + 1)) >= 0) {
                return LETTERS.substring(i, i + 1);
            }
        }
        // Reached only when the character sorts before 阿, the first boundary.
        return "#";
    }

    private void chooseCity(String city) {
        setResult(12, new Intent().putExtra("city", city));
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        chooseCity(items.get(position));
    }

    /**
     * 字母条选中字母时，列表滚到这个字母的城市
     */
    @Override
    public void getChangeString(String text) {
        // The bar's text matches a header row; a letter with no cities gives -1 and the list stays
        // where it is.
        int position = items.indexOf(text);
        if (position != -1) {
            listView.setSelection(position);
        }
    }

    @Override
    public void setTextShow(boolean ifShow) {
    }
}
