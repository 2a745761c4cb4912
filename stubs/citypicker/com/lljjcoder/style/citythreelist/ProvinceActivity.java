// Stand-in for CityPicker's three-level picker (liji.library.dev:citypickerview, citythreelist):
// one list that goes province -> city -> district (Back goes up a level) and returns the three
// choices as CityBean extras "province", "city", "area" with RESULT_OK. The region table is a
// small built-in one, not the library's national data file.
package com.lljjcoder.style.citythreelist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProvinceActivity extends Activity {
    /** One province a line: "province/city:district,district;city:district,...". */
    private static final String DATA = "北京市/北京市:东城区,西城区,朝阳区,丰台区,石景山区,海淀区\n"
            + "上海市/上海市:黄浦区,徐汇区,长宁区,静安区,普陀区,浦东新区\n"
            + "广东省/广州市:越秀区,海珠区,天河区,白云区,番禺区;深圳市:罗湖区,福田区,南山区,宝安区,龙岗区\n"
            + "浙江省/杭州市:上城区,拱墅区,西湖区,滨江区,萧山区;宁波市:海曙区,江北区,北仑区,鄞州区\n"
            + "江苏省/南京市:玄武区,秦淮区,鼓楼区,建邺区;苏州市:姑苏区,吴中区,相城区,虎丘区\n"
            + "山东省/济南市:历下区,市中区,槐荫区,天桥区;青岛市:市南区,市北区,黄岛区,崂山区\n"
            + "湖北省/武汉市:江岸区,江汉区,硚口区,汉阳区,武昌区,洪山区\n"
            + "四川省/成都市:锦江区,青羊区,金牛区,武侯区,成华区";

    private final Map<String, Map<String, List<String>>> regions = new LinkedHashMap<>();
    private final List<String> items = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private String province, city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (String line : DATA.split("\n")) {
            String[] p = line.split("/");
            Map<String, List<String>> cities = new LinkedHashMap<>();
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
}
