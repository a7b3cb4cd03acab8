package ixbelia.sixpackabs.absworkout.units;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnitConverterTest {

    @Test
    public void weightConvertsBetweenKilogramsAndPounds() {
        assertEquals(154.32, UnitConverter.toPounds(70, 1), 0.01);
        assertEquals(70, UnitConverter.toKilograms(UnitConverter.toPounds(70, 1), 1), 1e-9);
        assertEquals(70, UnitConverter.toPounds(70, 0), 0);
        assertEquals("2.5", UnitConverter.formatDecimal(1, 2.46));
    }
}
