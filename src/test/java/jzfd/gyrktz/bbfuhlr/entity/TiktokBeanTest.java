/*
 * Checks that arrayTiktokBeanFromData parses a JSON array into beans, that gettagsstr joins the
 * tags with no separator and gives an empty string when there are none, and that empty input gives
 * null.
 */
package jzfd.gyrktz.bbfuhlr.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.List;

public class TiktokBeanTest {

    @Test
    public void parsesAnArrayAndJoinsTheTags() {
        List<TiktokBean> beans = TiktokBean.arrayTiktokBeanFromData(
                "[{\"authorName\":\"阿木\",\"title\":\"海边\",\"tags\":[\"风景\",\"治愈\"]},{\"title\":\"无标签\",\"tags\":[]}]");
        assertEquals(2, beans.size());
        assertEquals("阿木", beans.get(0).authorName);
        assertEquals("风景治愈", beans.get(0).gettagsstr());
        assertEquals("", beans.get(1).gettagsstr());
        assertNull(TiktokBean.arrayTiktokBeanFromData(""));
    }
}
