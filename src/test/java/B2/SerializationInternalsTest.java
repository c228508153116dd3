package B2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonNames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SerializationInternalsTest {
    enum Roast { LIGHT, MEDIUM, DARK }

    private static C2.u_2 names(String... names) {
        return new C2.u_2() {
            @Override
            public String[] names() {
                return names;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return JsonNames.class;
            }
        };
    }

    // A has one alternative-names annotation, B none, C two.
    private static e0_2 elements(e0_2 descriptor, boolean withA) {
        if (withA) {
            descriptor.m("A", false);
            descriptor.pushAnnotation(names("a1", "Alt"));
        }
        descriptor.m("B", false);
        descriptor.m("C", false);
        descriptor.pushAnnotation(names("c1"));
        descriptor.pushAnnotation(names("c2"));
        return descriptor;
    }

    private static Map<String, Integer> map(Object... entries) {
        Map<String, Integer> map = new LinkedHashMap<>();
        for (int i = 0; i < entries.length; i += 2) {
            map.put((String) entries[i], (Integer) entries[i + 1]);
        }
        return map;
    }

    @Test
    public void enumDescriptorHasOneElementPerConstantInOrder() {
        SerialDescriptor descriptor = (SerialDescriptor) new y_2(new z_2(Roast.values()), 0, "Roast").c();
        assertEquals(SerialKind.ENUM.INSTANCE, descriptor.getKind());
        assertEquals(3, descriptor.getElementsCount());
        assertEquals(Arrays.asList("LIGHT", "MEDIUM", "DARK"), Arrays.asList(descriptor.getElementName(0), descriptor.getElementName(1), descriptor.getElementName(2)));
    }

    @Test
    public void namesMapTakesOneAnnotationAndFoldsCaseOnlyForCaseInsensitiveEnums() {
        C2.c_2 json = new C2.c_2(Json.Default);
        C2.c_2 caseInsensitive = new C2.c_2(JsonKt.Json(Json.Default, builder -> {
            builder.setDecodeEnumsCaseInsensitive(true);
            return kotlin.Unit.INSTANCE;
        }));
        assertEquals(map("a1", 0, "Alt", 0), new y_2(elements(new x_2("Roast", 3), true), 2, json).c());
        assertEquals(map("a1", 0, "alt", 0, "a", 0, "b", 1, "c", 2), new y_2(elements(new x_2("Roast", 3), true), 2, caseInsensitive).c());
        assertEquals(map("a1", 0, "Alt", 0), new y_2(elements(new e0_2("Plain", null, 3), true), 2, caseInsensitive).c());
        assertSame(Q1.v_2.d, new y_2(elements(new x_2("Bare", 2), false), 2, json).c());
    }
}
