// Stand-in for CityPicker's three-level picker (liji.library.dev:citypickerview, citythreelist):
// one list that goes province -> city -> district (Back goes up a level) and returns the three
// choices as CityBean extras "province", "city", "area" with RESULT_OK. The region table is a
// small data file (res/raw/citypicker_regions.txt), not the library's national one.
package com.lljjcoder.style.citythreelist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The parsed table keeps file order, and the choices so far sit in province and city: a null
 * province lists provinces, a null city lists that province's cities, and otherwise the districts
 * are listed.
 */
public class ProvinceActivity extends Activity {
    private final Map<String, Map<String, List<String>>> regions = new LinkedHashMap<>();
    private final List<String> items = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private String province, city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (String line : readRegions()) {
            String[] p = line.split("/");
            Map<String, List<String>> cities = new LinkedHashMap<>();
            // A line without '/' or a city without ':' throws ArrayIndexOutOfBoundsException here,
            // which fails onCreate.
            for (String c : p[1].split(";")) {
                String[] cd = c.split(":");
                cities.put(cd[0], Arrays.asList(cd[1].split(",")));
            }
            regions.put(p[0], cities);
        }
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = items.get(position);
                if (province == null) {
                    province = name;
                } else if (city == null) {
                    city = name;
                } else {
                    setResult(RESULT_OK, new Intent()
                            .putExtra("province", new CityBean(province))
                            .putExtra("city", new CityBean(city))
                            .putExtra("area", new CityBean(name)));
                    finish();
                    return;
                }
                show();
            }
        });
        setContentView(list);
        show();
    }

    private void show() {
        items.clear();
        if (province == null) {
            setTitle("选择省份");
            items.addAll(regions.keySet());
        } else if (city == null) {
            setTitle(province);
            items.addAll(regions.get(province).keySet());
        } else {
            setTitle(city);
            items.addAll(regions.get(province).get(city));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        if (city != null) {
            city = null;
        } else if (province != null) {
            province = null;
        } else {
            super.onBackPressed();
            return;
        }
        show();
    }

    /**
     * The region table, res/raw/citypicker_regions.txt: one province a line,
     * "province/city:district,district;city:district,...".
     */
    private List<String> readRegions() {
        List<String> lines = new ArrayList<>();
        // getIdentifier gives 0 when the file is absent, and openRawResource then throws
        // Resources.NotFoundException.
        int id = getResources().getIdentifier("citypicker_regions", "raw", getPackageName());
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                getResources().openRawResource(id), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("citypicker_regions", e);
        }
        return lines;
    }
}
