/*
 * Dispatches on kind to one of seven actions. Kind 0 builds a kotlinx.serialization descriptor for
 * an enum and kind 1 one for an object. Kind 2 builds the name-to-element-index map used to decode
 * JSON element names. Kinds 3, 4 and the default launch the create, brew-form and edit saves in
 * each view model's scope, and kind 5 hands a string to a callback. invoke() returns the built
 * value for kinds 0 to 2 and Unit for the rest. Each save reads uiState once, checks it, and only
 * then launches, so the save coroutine receives the same snapshot that passed the check.
 */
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
public final class ConditionalTask implements kotlin.jvm.functions.Function0
{
    /**
     * Fixed at construction, so every invoke() of one task runs the same branch with the same
     * inputs.
     */
    public final int kind;
    public final Object target, argument;

    /**
     * Takes target first and argument last, with kind between them, unlike the field order.
     */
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

    @Override public final Object invoke()
    {
        // Kinds 0 to 5 have their own branch; every other value runs the edit save.
        switch(this.kind) {
            case 0: final EnumSerializerValues enumSerializer = (EnumSerializerValues) target;

                // Fails fast with NullPointerException when target is null.
                enumSerializer.getClass();
                final Enum[] values = enumSerializer.values;
                // argument supplies the serial name; passing false to addElement marks every
                // constant as a required element.
                final PluginGeneratedSerialDescriptor descriptor = new EnumDescriptor(  ((String) argument),
                                            values.length);

                // One entry per constant, in array order, so the count given to EnumDescriptor matches the
                // number of entries added.
                for(final Enum value : values)
                {
                    descriptor.addElement(value.name(), false);
                }

                return descriptor;
            // An object has no type parameters, hence the empty SerialDescriptor array;
            // DescriptorBuilderLambda kind 0 receives the object serializer from target.
            case 1: return SerialDescriptorsKt.buildSerialDescriptor((String) argument,
                                        StructureKind.OBJECT.INSTANCE,
                                        new SerialDescriptor[0],
                                        new DescriptorBuilderLambda(
                                            0,
                          (ObjectSerializerAnnotations) target
                                          )
                                        );
            // The LinkedHashMap keeps keys in insertion order: element by element, with the
            // alternative names before the element's own name.
            case 2: final LinkedHashMap namesToIndex = new LinkedHashMap();
                final SerialDescriptor serialDescriptor = (SerialDescriptor) target;
                // Names are folded to lower case only when both conditions hold; otherwise every
                // name is stored as written.
                final boolean ignoreCase = ((Json) argument).getConfiguration().getDecodeEnumsCaseInsensitive()
                                            &&
                                            kotlin.jvm.internal.Intrinsics.areEqual(
                                                serialDescriptor.getKind(),
                                                SerialKind.ENUM.INSTANCE
                                            );
                JsonNamesMapKt.namingStrategy(serialDescriptor,
                                (Json) argument
                );

                // For example, with ignoreCase on, element 0 named "A" with JsonNames("Alpha",
                // "first") and an unannotated element 1 named "B" give alpha→0, first→0, a→0, b→1.
                // With ignoreCase off, only Alpha→0 and first→0 are stored.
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
                                String key = name;
                                if (ignoreCase)
                                {
                                    // Locale.ROOT keeps the folding independent of the device
                                    // locale, so the same key is built everywhere.
                                    key = name.toLowerCase(Locale.ROOT);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
                                }

                                // Each key maps to index, the element's position in
                                // serialDescriptor.
                                JsonNamesMap.putOrThrow(
                                    namesToIndex, serialDescriptor, key, index);
                            }
                        }
                    }

                    // The element's own name getElementName(index) is added only in lower-case mode; otherwise
                    // only the alternative names go into the map.
                    String elementName = null;
                    if (ignoreCase) {
                        elementName = serialDescriptor.getElementName(index).toLowerCase(Locale.ROOT);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(elementName, "toLowerCase(...)");
                    }
                    if (elementName != null) {
                        JsonNamesMap.putOrThrow(namesToIndex, serialDescriptor, elementName, index);
                    }
                }

                // An empty result returns the shared emptyMap() instead of the new map.
                if(namesToIndex.isEmpty())
                {
                    return kotlin.collections.MapsKt.emptyMap();
                }

                return namesToIndex;
            // target is the CreateViewModel; argument is the onSaved callback that is passed on to
            // the save.
            case 3: CreateViewModel createViewModel = (CreateViewModel) target;
                final kotlin.jvm.functions.Function0 onSaved = (kotlin.jvm.functions.Function0) argument;

                // A null callback fails here, before uiState is read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSaved, "onSaved");
                // Read once, so the CreateUiState that is checked is the same one passed to
                // saveBrewCoroutine, even if uiState changes meanwhile.
                CreateUiState createState = (CreateUiState) createViewModel.uiState.getValue();
                // The save is launched only when isBlank is false for the text; otherwise
                // onSaved is never handed on.
                if(!kotlin.text.StringsKt.isBlank(createState.text))
                {
                    // The save gets the view model's scope and its coffee DAO, so clearing that
                    // view model's store cancels the save.
                    SaveBrewCoroutineKt.saveBrewCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(createViewModel),
                                    createViewModel.repository.getCoffeeDao(),
                                    createState,
                                    onSaved);
                }

                return kotlin.Unit.INSTANCE;
            // target is the BrewViewModel, which upsertBrewCoroutine also receives as a parameter;
            // argument is its callback.
            case 4: BrewViewModel formViewModel = (BrewViewModel) target;
                final kotlin.jvm.functions.Function0 onFormSaved = (kotlin.jvm.functions.Function0) argument;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFormSaved, "onSaved");
                // Read once, so the state that passed isComplete() is the state that gets
                // upserted.
                BrewFormState formState = (BrewFormState) formViewModel.uiState.getValue();
                // Same pattern as the create save, gated by isComplete() instead of the text check.
                if(formState.isComplete())
                {
                    UpsertBrewCoroutineKt.upsertBrewCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(formViewModel),
                                    formViewModel,
                                    formState,
                                    onFormSaved);
                }

                return kotlin.Unit.INSTANCE;
            // target must be a one-argument function and argument a String. The function's return
            // value is discarded and Unit is returned.
            case 5: ((kotlin.jvm.functions.Function1) target).invoke((String) this.argument);
                return kotlin.Unit.INSTANCE;
            default:
                EditViewModel editViewModel = (EditViewModel) target;
                kotlin.jvm.functions.Function0 onEditSaved = (kotlin.jvm.functions.Function0) argument;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onEditSaved, "onSaved");
                EditUiState editState = (EditUiState) editViewModel.uiState.getValue();
                // Read once so the task receives the same coffee that was checked for null.
                CoffeeEntity coffee = editViewModel.activeRequest;

                // Both a loaded coffee and text passing the isBlank check are required before saving.
                if (   coffee != null
                        &&
                        !kotlin.text.StringsKt.isBlank(editState.text)
                )
                {
                    // EmptyCoroutineContext and CoroutineStart.DEFAULT add nothing to
                    // viewModelScope's own context, and the task is scheduled at once; clearing
                    // the view model's store cancels it.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(editViewModel),
                                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                                    new EditSaveTask(editViewModel,
                                                coffee,
                                                editState,
                                                onEditSaved,
                                                null)
                    );
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
