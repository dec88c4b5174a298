package com.syneria.app.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;
import android.text.SpannedString;

import com.google.gson.Gson;
import com.syneria.app.AlphaNumericInputFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GraphUnitTest {

    @Test
    public void unitReadFromJsonSurvivesParcel() {
        GraphUnit unit = new Gson().fromJson("{\"name\":\"°F\",\"enum\":1}", GraphUnit.class);
        Parcel parcel = Parcel.obtain();
        unit.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        GraphUnit copy = GraphUnit.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(new GraphUnit("°F", 1), copy);
    }

    @Test
    public void inputFilterDropsSymbolsAndKeepsCleanText() {
        AlphaNumericInputFilter filter = new AlphaNumericInputFilter();
        SpannedString dest = new SpannedString("");
        assertEquals("Garden 2", filter.filter("Gar#den 2!", 0, 10, dest, 0, 0).toString());
        assertNull(filter.filter("Garden 2", 0, 8, dest, 0, 0));
    }
}
