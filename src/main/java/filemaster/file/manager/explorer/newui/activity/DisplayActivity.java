/*
 * Shows a saved list of files in a vertical RecyclerView, where each entry is a path, a name and a
 * size. On creation it rebuilds the list from the JSON array that SharedPref stores as the full
 * set, but only when the shorter "large" entry is non-empty. func writes both entries from a new
 * list and shows it. after is the shared step that swaps in a list and attaches a new
 * DisplayAdapter. Pressing back returns to the dashboard in its "all" mode.
 */
package filemaster.file.manager.explorer.newui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import filemaster.file.manager.explorer.Configg;
import filemaster.file.manager.explorer.R;
import filemaster.file.manager.explorer.SharedPref;
import filemaster.file.manager.explorer.adapters.DisplayAdapter;
import filemaster.file.manager.explorer.ui.activities.superclasses.PermissionsActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisplayActivity extends PermissionsActivity {

    DisplayAdapter homeRecentAdapter;
    SharedPref sharedPref;
    /**
     * Each inner list holds path, name and size at indexes 0, 1 and 2, and the JSON conversion in
     * both directions depends on that order.
     */
    ArrayList<ArrayList<String>> elements;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);

        sharedPref = new SharedPref(this);

        // An empty "large" string means nothing has been saved yet, so the screen stays without an
        // adapter.
        if (!sharedPref.getLarge().equals("")) {
            try {
                JSONArray array = new JSONArray(sharedPref.getAll());
                elements = new ArrayList<>();
                for (int i=0; i<array.length(); i++){
                    JSONObject object = array.getJSONObject(i);
                    ArrayList<String> element = new ArrayList<>();
                    element.add(object.getString("path"));
                    element.add(object.getString("name"));
                    element.add(object.getString("size"));
                    elements.add(element);
                }
                after(elements);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a new adapter on every call instead of updating the existing one.
     */
    public void after(ArrayList<ArrayList<String>> elements){
        this.elements = elements;
        homeRecentAdapter = new DisplayAdapter(this, elements);
        RecyclerView recyclerViewExpenses = findViewById(R.id.expensesListView);
        recyclerViewExpenses.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewExpenses.setAdapter(homeRecentAdapter);
    }

    @Override
    public int getAccent() {
        return getColorPreference().getCurrentUserColorPreferences(this, getPrefs()).getAccent();
    }

    public void func(ArrayList<ArrayList<String>> elements){
        try {
            // Only the first 20 entries are stored as the "large" list
            JSONArray array = new JSONArray();
            // With 35 elements, "large" gets indexes 0 to 19 and "all" below gets all 35; with 5
            // elements, both get the same 5.
            for (int i=0; i<Math.min(20, elements.size()); i++){
                JSONObject object = new JSONObject();
                object.put("path", elements.get(i).get(0));
                object.put("name", elements.get(i).get(1));
                object.put("size", elements.get(i).get(2));
                array.put(object);
            }
            sharedPref.setLarge(array.toString());


            JSONArray array1 = new JSONArray();
            // setLarge has already run here, so an element shorter than three strings at index 20
            // or above throws in this loop and leaves "large" updated while "all" is unchanged.
            for (int i=0; i<elements.size(); i++){
                JSONObject object = new JSONObject();
                object.put("path", elements.get(i).get(0));
                object.put("name", elements.get(i).get(1));
                object.put("size", elements.get(i).get(2));
                array1.put(object);
            }
            after(elements);
            sharedPref.setAll(array1.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, DashboardActivity.class);
        // The shared Configg value and the intent extra are both set to "all" before the dashboard
        // starts.
        Configg.Companion.setWhat("all");
        intent.putExtra("what", "all");
        startActivity(intent);
        finish();

        super.onBackPressed();
    }
}
