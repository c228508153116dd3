/*
 * Backs the brew form for one coffee: it starts from a blank form and, when a brew id is given,
 * also starts loading that brew. The form lives in a MutableStateFlow that is exposed read-only as
 * uiState. adjust replaces the form through a compare-and-set loop, so concurrent steps are not
 * lost. The coffee name is shared as title while it is collected.
 */
package app.brews.query;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.dao.BrewEntity;
import app.repository.CoffeeDatabaseHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Arrays;
import java.util.Locale;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BrewViewModel extends ViewModel  {
    public final long coffeeId;
    public final Long brewId;
    public final boolean isEditing;
    public final CoffeeDatabaseHolder repository;

    public final StateFlow<String> title;

    /**
     * adjust casts each read back to BrewFormState, so anything stored here must be one.
     */
    public final MutableStateFlow<Object> state;
    public final StateFlow<BrewFormState> uiState;

    public BrewEntity current;

    public static final androidx.lifecycle.ViewModelProvider.Factory Factory;

    static {
        // Built once in the static initializer, with a single initializer keyed by BrewViewModel's
        // Kotlin class.
        androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder builder = new androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder();
        kotlin.jvm.functions.Function1 initializer = new compat.lifecycle.ViewModelInitializerLambda(3);
        builder.addInitializer(Reflection.getOrCreateKotlinClass(BrewViewModel.class), initializer);
        Factory = builder.build();
    }

    public BrewViewModel(CoffeeDatabaseHolder repository, long coffeeId, Long brewId) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.coffeeId = coffeeId;
        this.brewId = brewId;
        // True only when a brew id was passed; the same null test below decides whether
        // loadBrewCoroutine runs.
        this.isEditing = brewId != null;
        Flow<String> nameFlow = repository.observeCoffeeName(coffeeId);
        // Starts as "" and follows the coffee-name flow through MappingFlow. WhileSubscribed(5000)
        // keeps upstream collection alive five seconds after the last collector leaves, so a brief
        // gap between collectors does not restart it.
        this.title = FlowKt.stateIn(new MappingFlow(nameFlow),
            ViewModelKt.getViewModelScope(this),
            SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
            "");
        // Every field starts empty or false with no rating, so isComplete stays false until dose
        // and yield hold positive numbers.
        BrewFormState initialState = new BrewFormState("", "", "", "", "", "", false, false, false,
            null, "");
        this.state = StateFlowKt.MutableStateFlow(initialState);
        this.uiState = FlowKt.asStateFlow((MutableStateFlow) state);
        if (brewId != null) {
            // Passes viewModelScope, tying the load to this view model's lifetime.
            LoadBrewCoroutineKt.loadBrewCoroutine(ViewModelKt.getViewModelScope(this), this, brewId);
        }
    }

    // Moves the chosen field by sens steps, never below zero; grind keeps two decimals minus one trailing zero.
    public final void adjust(BrewParameter param, int sens) {
        MutableStateFlow<Object> flow = state;
        Object oldValue;
        BrewFormState updated;
        String formatted;
        String format;
        // Recomputes from a fresh read whenever flow.compareAndSet(oldValue, updated) returns false, so a step
        // is retried rather than dropped.
        do {
            oldValue = flow.getValue();
            BrewFormState current = (BrewFormState) oldValue;
            String value;
            // Depends on BrewParameter's declaration order, DOSE at ordinal 0 through VOL at 5.
            // Reordering the enum would read and write the wrong field.
            switch (param.ordinal()) {
                case 0:
                    value = current.dose;
                    break;
                case 1:
                    value = current.grind;
                    break;
                case 2:
                    value = current.time;
                    break;
                case 3:
                    value = current.yieldG;
                    break;
                case 4:
                    value = current.temp;
                    break;
                case 5:
                    value = current.vol;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // Unparseable or empty text counts as 0, so one +1 DOSE step on a blank form gives
            // "0.5".
            Double parsed = StringsKt.toDoubleOrNull(value);
            double base = parsed != null ? parsed.doubleValue() : 0.0;
            // sens may be negative. For example, TIME at "3" with sens -5 gives -2, which the
            // clamp stores as "0".
            double adjusted = (sens * param.multiplier) + base;
            if (adjusted < 0.0) adjusted = 0.0;
            if (param == BrewParameter.GRIND) {
                format = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(adjusted)}, 1));
                formatted = StringsKt.endsWith(format, "0", false) ? StringsKt.take(format,
                    format.length() - 1 >= 0 ? format.length() - 1 : 0) : format;
            } else {
                // DOSE at 18 plus two 0.5 steps prints "19.0", and TIME, TEMP and VOL print whole
                // numbers.
                formatted = String.format(Locale.US, "%." + param.decimals + "f",
                    Arrays.copyOf(new Object[]{Double.valueOf(adjusted)}, 1));
            }
            switch (param.ordinal()) {
                case 0:
                    // Each mask sets all eleven bits except the one for the written field: it
                    // lacks 1 for dose, 2 for grind, and so on down to 2015, which lacks 32, for
                    // vol. The null and false placeholders are therefore ignored, and only that
                    // field changes.
                    updated = BrewFormState.copy(current, formatted,
                        null, null, null, null, null,
                        false, false, false, null, null, 2046);
                    break;
                case 1:
                    updated = BrewFormState.copy(current, null, formatted,
                        null, null, null, null, false, false,
                        false, null, null, 2045);
                    break;
                case 2:
                    updated = BrewFormState.copy(current, null,
                        null, formatted, null, null, null, false,
                        false, false, null, null, 2043);
                    break;
                case 3:
                    updated = BrewFormState.copy(current, null,
                        null, null, formatted, null, null, false,
                        false, false, null, null, 2039);
                    break;
                case 4:
                    updated = BrewFormState.copy(current, null,
                        null, null, null, formatted, null, false,
                        false, false, null, null, 2031);
                    break;
                case 5:
                    updated = BrewFormState.copy(current, null,
                        null, null, null, null, formatted, false,
                        false, false, null, null, 2015);
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        } while (!flow.compareAndSet(oldValue, updated));
    }
}
