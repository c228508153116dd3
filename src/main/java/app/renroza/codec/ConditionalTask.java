package app.renroza.codec;

import app.brews.save.SaveBrewCoroutineKt;
import create.CreateUiState;
import create.CreateViewModel;
import edit.EditSaveTask;
import edit.EditUiState;
import edit.EditViewModel;
import app.brews.query.UpsertBrewCoroutineKt;
import app.brews.query.BrewFormState;
import app.brews.query.BrewViewModel;
import app.dao.CoffeeEntity;
import compat.serialization.DescriptorBuilderLambda;
import compat.serialization.EnumSerializerValues;
import compat.serialization.JsonNamesMap;
import compat.serialization.ObjectSerializerAnnotations;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

/**
 * Runs one of several unrelated actions chosen by kind. target and argument are its two inputs and are cast to
 * whatever the chosen branch expects, so a kind paired with the wrong arguments fails with
 * ClassCastException.
 */
public final class ConditionalTask implements c2.a_2
{
    public final int kind;
    public final Object target, argument;

    public ConditionalTask(Object target, int kind,  Object argument)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Always selects branch 1, with argument as the serial name and target as the object serializer handed to DescriptorBuilderLambda.
     */
    public ConditionalTask(String serialName, ObjectSerializerAnnotations objectSerializer)
    {
        this.kind = 1;
        this.argument = serialName;
        this.target = objectSerializer;
    }

    @Override public final Object c()
    {
        // Kinds 0 to 5 have their own branch; every other value runs the edit save.
        switch(this.kind) {
            case 0: final EnumSerializerValues enumSerializer = (EnumSerializerValues) target;

                // Fails fast with NullPointerException when target is null.
                enumSerializer.getClass();
                final Enum[] values = enumSerializer.values;
                final PluginGeneratedSerialDescriptor descriptor = new EnumDescriptor(  ((String) argument),
                                            values.length);

                // One entry per constant, in array order, so the count given to EnumDescriptor matches the
                // number of entries added.
                for(final Enum value : values)
                {
                    descriptor.addElement(value.name(), false);
                }

                return descriptor;
            case 1: return SerialDescriptorsKt.buildSerialDescriptor((String) argument,
                                        StructureKind.OBJECT.INSTANCE,
                                        new SerialDescriptor[0],
                                        (Function1) new DescriptorBuilderLambda(
                                            0,
                          (ObjectSerializerAnnotations) target
                                          )
                                        );
            case 2: final LinkedHashMap linkedHashMap = new LinkedHashMap();
                final SerialDescriptor serialDescriptor = (SerialDescriptor) target;
                // Names are folded to lower case only when both conditions hold; otherwise every
                // name is stored as written.
                final boolean ignoreCase = ((Json) argument).getConfiguration().getDecodeEnumsCaseInsensitive()
                                            &&
                                            d2.h_2.a(
                                                serialDescriptor.getKind(),
                                                SerialKind.ENUM.INSTANCE
                                            );
                JsonNamesMapKt.namingStrategy(serialDescriptor,
                                (Json) argument
                );

                final int elementsCount = serialDescriptor.getElementsCount();
                for(int index = 0; index < elementsCount; ++index)
                {
                    final ArrayList matches = new ArrayList();
                    final Iterator iterator = serialDescriptor
                                    .getElementAnnotations(index)
                                    .iterator();
                    while (iterator.hasNext())
                    {
                        final Object next = iterator.next();
                        if (next instanceof JsonNames)
                        {
                            matches.add(next);
                        }
                    }

                    final JsonNames jsonNames;
                    // Alternative names are used only when exactly one JsonNames is attached; none or
                    // several add nothing for this element.
                    if(matches.size() == 1)
                    {
                        jsonNames = (JsonNames)matches.get(0);
                    }
                    else
                    {
                        jsonNames = null;
                    }

                    if (jsonNames != null)
                    {
                        final String[] names = jsonNames.names();
                        if (names != null)
                        {
                            for (int count = names.length, j = 0; j < count; ++j)
                            {
                                final String name = names[j];
                                String lowerCase = name;
                                if (ignoreCase)
                                {
                                    // Locale.ROOT keeps the folding independent of the device
                                    // locale, so the same key is built everywhere.
                                    lowerCase = name.toLowerCase(Locale.ROOT);
                                    d2.h_2.e(lowerCase, "toLowerCase(...)");
                                }

                                JsonNamesMap.putOrThrow(
                                    linkedHashMap, serialDescriptor, lowerCase, index);
                            }
                        }
                    }

                    // The element's own name getElementName(index) is added only in lower-case mode; otherwise
                    // only the alternative names go into the map.
                    String s = null;
                    if (ignoreCase) {
                        s = serialDescriptor.getElementName(index).toLowerCase(Locale.ROOT);
                        d2.h_2.e(s, "toLowerCase(...)");
                    }
                    if (s != null) {
                        JsonNamesMap.putOrThrow(linkedHashMap, serialDescriptor, s, index);
                    }
                }

                // An empty result returns the shared Q1.v_2.d instead of the new map.
                if(linkedHashMap.isEmpty())
                {
                    return Q1.v_2.d;
                }

                return linkedHashMap;
            case 3: CreateViewModel createViewModel = (CreateViewModel) target;
                final c2.a_2 onSaved = (c2.a_2) argument;

                d2.h_2.f(onSaved, "onSaved");
                CreateUiState createState = (CreateUiState) createViewModel.uiState.getValue();
                // The save is launched only when l2.j_2.h0 is false for the text; otherwise
                // onSaved is never handed on.
                if(!l2.j_2.h0(createState.text))
                {
                    SaveBrewCoroutineKt.saveBrewCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(createViewModel),
                                    createViewModel.repository.getCoffeeDao(),
                                    createState,
                                    (kotlin.jvm.functions.Function0) onSaved);
                }

                return P1.A_2.a;
            case 4: BrewViewModel formViewModel = (BrewViewModel) target;
                final c2.a_2 onFormSaved = (c2.a_2) argument;

                d2.h_2.f(onFormSaved, "onSaved");
                BrewFormState formState = (BrewFormState) formViewModel.uiState.getValue();
                // Same pattern as the create save, gated by isComplete() instead of the text check.
                if(formState.isComplete())
                {
                    UpsertBrewCoroutineKt.upsertBrewCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(formViewModel),
                                    formViewModel,
                                    formState,
                                    (kotlin.jvm.functions.Function0) onFormSaved);
                }

                return P1.A_2.a;
            case 5: ((c2.c_2) target).l((String) this.argument);
                return P1.A_2.a;
            default:
                EditViewModel editViewModel = (EditViewModel) target;
                c2.a_2 onEditSaved = (c2.a_2) argument;

                d2.h_2.f(onEditSaved, "onSaved");
                EditUiState brewEditState = (EditUiState) editViewModel.uiState.getValue();
                // Read once so the task receives the same request that was checked for null.
                CoffeeEntity activeReq = editViewModel.activeRequest;

                // Both a loaded request and text passing the h0 check are required before saving.
                if (   activeReq != null
                        &&
                        !l2.j_2.h0(brewEditState.text)
                )
                {
                    o2.y_2.q(androidx.lifecycle.ViewModelKt.getViewModelScope(editViewModel),
                                        null,
                        0,
                                    new EditSaveTask(editViewModel,
                                                activeReq,
                                                brewEditState,
                                                onEditSaved,
                                                null),
                                3
                    );
                }

                return P1.A_2.a;
        }
    }
}
