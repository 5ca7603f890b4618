/*
 * Checks under Robolectric that generated binding classes inflate against their layouts. Each
 * layout the data-binding mapper names must yield its Impl class, and any layout with a class
 * carrying the static view-binding inflate method must inflate to a non-null binding. Both tests
 * walk R.layout by reflection and compare the count found with a fixed number, so adding or
 * removing a binding layout changes the expected totals.
 */
package com.calvetec.newsfeedsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    /**
     * Turns a layout name into its binding class by capitalising each underscore-separated part,
     * e.g. "fragment_vault_collection" becomes FragmentVaultCollectionBinding in the databinding
     * package.
     */
    private static String className(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        return "com.calvetec.newsfeedsdk.databinding." + name + "Binding";
    }

    private static LayoutInflater inflater() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
    }

    @Test
    public void everyLayoutTheMapperNamesInflatesIntoItsOwnBinding() throws Exception {
        LayoutInflater inflater = inflater();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // A layout counts as data-bound only when the mapper's "layout/<name>_0" key gives
            // back this same id.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) continue;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertEquals(className(layout.getName()) + "Impl", binding.getClass().getName());
            mapped++;
        }
        assertEquals(75, mapped);
    }

    @Test
    public void everyViewBindingFindsItsViewsInItsLayout() throws Exception {
        LayoutInflater inflater = inflater();
        int viewBindings = 0;
        for (Field layout : R.layout.class.getFields()) {
            Method inflate;
            try {
                // A layout with no such class or method is skipped rather than failed.
                inflate = Class.forName(className(layout.getName()))
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            } catch (ClassNotFoundException | NoSuchMethodException notAViewBinding) {
                continue;
            }
            assertNotNull(layout.getName(), inflate.invoke(null, inflater, null, false));
            viewBindings++;
        }
        assertEquals(32, viewBindings);
    }
}
