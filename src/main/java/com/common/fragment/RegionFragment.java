/*
 * Picks a province, city, district and area in four steps from the regions raw resource, whose
 * lines hold the four names separated by slashes. chosen holds the names picked so far. Each step
 * lists the names that follow that path. The fourth pick returns the names as a RegionInfo under
 * region_info and finishes the activity.
 */
package com.common.fragment;

import android.app.*;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.*;
import bcydhu.zoeutk.ntmhp.jrs.R;
import java.io.Serializable;
import java.util.*;
import lombok.AllArgsConstructor;

public class RegionFragment extends ListFragment {
    private final List<String> chosen = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showLevel();
    }

    private void showLevel() {
        Set<String> names = new LinkedHashSet<>();
        Scanner lines = new Scanner(getResources().openRawResource(R.raw.regions));
        while (lines.hasNextLine()) {
            List<String> region = Arrays.asList(lines.nextLine().split("/"));
            // A line counts when its first names equal chosen. The LinkedHashSet keeps first-seen
            // order and drops repeats, so with chosen A, B, C the lines A/B/C/D and A/B/C/E list D
            // and E.
            if (region.subList(0, chosen.size()).equals(chosen)) names.add(region.get(chosen.size()));
        }
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names.toArray(new String[0])));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        chosen.add((String) l.getItemAtPosition(position));
        if (chosen.size() < 4) {
            showLevel();
            return;
        }
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("region_info",
                new RegionInfo(chosen.get(0), chosen.get(1), chosen.get(2), chosen.get(3))));
        getActivity().finish();
    }

    @AllArgsConstructor
    public static class RegionInfo implements Serializable {
        /**
         * Serializable so it can travel as an Intent extra; toString joins the parts with spaces.
         */
        public final String province, city, district, area;

        @Override
        public String toString() {
            return province + " " + city + " " + district + " " + area;
        }
    }
}
