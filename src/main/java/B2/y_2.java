package B2;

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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Runs one of several unrelated actions chosen by d. f and e are its two inputs and are cast to
 * whatever the chosen branch expects, so a kind paired with the wrong arguments fails with
 * ClassCastException.
 */
public final class y_2 implements kotlin.jvm.functions.Function0
{
    public final int d;
    public final Object f, e;

    public y_2(Object obj, int kind,  Object evento)
    {
        this.d = kind;
        this.f = obj;
        this.e = evento;
    }

    /**
     * Always selects branch 1, with e as the name string and f as the a0_2 handed to Z_2.
     */
    public y_2(String evento, a0_2 funcao)
    {
        this.d = 1;
        this.e = evento;
        this.f = funcao;
    }

    @Override public final Object invoke()
    {
        // Kinds 0 to 5 have their own branch; every other value runs the edit save.
        switch(this.d) {
            case 0: final z_2 elementUnitInfoVO = (z_2) f;

                // Fails fast with NullPointerException when f is null.
                elementUnitInfoVO.getClass();
                final Enum[] values = elementUnitInfoVO.a;
                final e0_2 record = new x_2(  ((String) e),
                                            values.length);

                // One entry per constant, in array order, so the count given to x_2 matches the
                // number of entries added.
                for(final Enum value : values)
                {
                    record.m(value.name(), false);
                }

                return record;
            case 1: return r1.g_2.e((String) e,
                                        z2.j_2.e,
                                        new z2.g_2[0],
                                        new Z_2(
                                            0,
                          (a0_2) f
                                          )
                                        );
            case 2: final LinkedHashMap linkedHashMap = new LinkedHashMap();
                final z2.g_2 serialDescriptor = (z2.g_2) f;
                // Names are folded to lower case only when both conditions hold; otherwise every
                // name is stored as written.
                final boolean ignoreCase = ((C2.c_2) e).a.m
                                            &&
                                            kotlin.jvm.internal.Intrinsics.areEqual(
                                                serialDescriptor.i(),
                                                z2.i_2.c
                                            );
                D2.n_2.k((C2.c_2) e,
                                serialDescriptor
                );

                final int elementsCount = serialDescriptor.l();
                for(int index = 0; index < elementsCount; ++index)
                {
                    final ArrayList matches = new ArrayList();
                    final Iterator iterator = serialDescriptor
                                    .g(index)
                                    .iterator();
                    while (iterator.hasNext())
                    {
                        final Object next = iterator.next();
                        if (next instanceof C2.u_2)
                        {
                            matches.add(next);
                        }
                    }

                    final C2.u_2 jsonNames;
                    // Alternative names are used only when exactly one C2.u_2 is attached; none or
                    // several add nothing for this element.
                    if(matches.size() == 1)
                    {
                        jsonNames = (C2.u_2)matches.get(0);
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
                            final String[] nameArray = names;
                            for (int count = nameArray.length, j = 0; j < count; ++j)
                            {
                                final String name = nameArray[j];
                                String lowerCase = name;
                                if (ignoreCase)
                                {
                                    // Locale.ROOT keeps the folding independent of the device
                                    // locale, so the same key is built everywhere.
                                    lowerCase = name.toLowerCase(Locale.ROOT);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                }

                                D2.n_2.c(
                                    linkedHashMap, serialDescriptor, lowerCase, index);
                            }
                        }
                    }

                    // The element's own name a(index) is added only in lower-case mode; otherwise
                    // only the alternative names go into the map.
                    String s = null;
                    if (ignoreCase) {
                        s = serialDescriptor.a(index).toLowerCase(Locale.ROOT);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "toLowerCase(...)");
                    }
                    if (s != null) {
                        D2.n_2.c(linkedHashMap, serialDescriptor, s, index);
                    }
                }

                // An empty result returns the shared emptyMap() instead of the new map.
                if(linkedHashMap.isEmpty())
                {
                    return kotlin.collections.MapsKt.emptyMap();
                }

                return linkedHashMap;
            case 3: CreateViewModel createViewModel = (CreateViewModel) f;
                final kotlin.jvm.functions.Function0 onSaved = (kotlin.jvm.functions.Function0) e;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSaved, "onSaved");
                CreateUiState createState = (CreateUiState) createViewModel.uiState.getValue();
                // The save is launched only when isBlank is false for the text; otherwise
                // onSaved is never handed on.
                if(!kotlin.text.StringsKt.isBlank(createState.text))
                {
                    SaveBrewCoroutineKt.saveBrewCoroutine(androidx.lifecycle.N_2.i(createViewModel),
                                    createViewModel.repository.getCoffeeDao(),
                                    createState,
                                    onSaved);
                }

                return kotlin.Unit.INSTANCE;
            case 4: BrewViewModel formViewModel = (BrewViewModel) f;
                final kotlin.jvm.functions.Function0 onFormSaved = (kotlin.jvm.functions.Function0) e;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFormSaved, "onSaved");
                BrewFormState formState = (BrewFormState) formViewModel.uiState.getValue();
                // Same pattern as the create save, gated by isComplete() instead of the text check.
                if(formState.isComplete())
                {
                    UpsertBrewCoroutineKt.upsertBrewCoroutine(androidx.lifecycle.N_2.i(formViewModel),
                                    formViewModel,
                                    formState,
                                    onFormSaved);
                }

                return kotlin.Unit.INSTANCE;
            case 5: ((kotlin.jvm.functions.Function1) f).invoke((String) this.e);
                return kotlin.Unit.INSTANCE;
            default:
                EditViewModel editViewModel = (EditViewModel) f;
                kotlin.jvm.functions.Function0 onEditSaved = (kotlin.jvm.functions.Function0) e;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onEditSaved, "onSaved");
                EditUiState brewEditState = (EditUiState) editViewModel.uiState.getValue();
                // Read once so the task receives the same request that was checked for null.
                CoffeeEntity activeReq = editViewModel.activeRequest;

                // Both a loaded request and text passing the isBlank check are required before saving.
                if (   activeReq != null
                        &&
                        !kotlin.text.StringsKt.isBlank(brewEditState.text)
                )
                {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.N_2.i(editViewModel),
                                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                                    new EditSaveTask(editViewModel,
                                                activeReq,
                                                brewEditState,
                                                onEditSaved,
                                                null)
                    );
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
