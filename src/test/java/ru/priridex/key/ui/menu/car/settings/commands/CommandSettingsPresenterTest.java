/*
 * Runs CommandSettingsPresenter against an Api built with java.lang.reflect.Proxy, which answers
 * only getCommandSettingsResponse with a fixed list, and against a view that records the button
 * codes it is shown. The Rx schedulers are swapped for trampoline, so the whole load, from init
 * through attachView to showCommands, finishes before the assertion runs. Each test builds a bare
 * SecurityObject so that a CarAVM can be made.
 */
package ru.priridex.key.ui.menu.car.settings.commands;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ru.priridex.key.ui.menu.car.CarAVM;
import ru.priridex.key.ui.menu.car.settings.commands.adapter.CommandSettingsAVM;
import ru.priridex.sdk.Api;
import ru.priridex.sdk.models.SecurityObject;
import ru.priridex.sdk.responses.CommandSettingsResponse;

/**
 * The command buttons offered for ordering: codes the screen does not know and "off" codes are
 * dropped, only one of the two "on" buttons stays (GUARD_ON when the unit also has REMOTEON), the
 * horn is kept out of the list, and the rest come in the server's order.
 */
public class CommandSettingsPresenterTest {

    @Before
    public void immediateSchedulers() {
        // Trampoline runs each task on the calling thread. Without it the commands could arrive on
        // other threads after the assertion had already run.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The init handler covers AndroidSchedulers being loaded after this point, so it never
        // builds its Looper-based scheduler. The second handler replaces the scheduler on every
        // later call.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Resetting after each test keeps the trampoline handlers from leaking into other test
        // classes in the same JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void offersKnownOnCommandsInServerOrder() {
        // Of six codes two remain, because GUARD_OFF, HORN_ON, DVR_ON and REMOTEON are removed.
        // Both tests expect the codes in ascending order of the number, not in list order: here
        // BOOT_OPEN with 4, then GUARD_ON with 6.
        List<CommandSettingsResponse> fromServer = new ArrayList<>(Arrays.asList(
                new CommandSettingsResponse("BOOT_OPEN", 4),
                new CommandSettingsResponse("REMOTEON", 1),
                new CommandSettingsResponse("GUARD_OFF", 2),
                new CommandSettingsResponse("HORN_ON", 3),
                new CommandSettingsResponse("DVR_ON", 5),
                new CommandSettingsResponse("GUARD_ON", 6)));
        // Every other Api method returns null from the proxy, so the test passes only if this path
        // calls getCommandSettingsResponse alone.
        Api api = (Api) Proxy.newProxyInstance(Api.class.getClassLoader(), new Class<?>[]{Api.class},
                (proxy, method, args) -> "getCommandSettingsResponse".equals(method.getName()) ? Single.just(fromServer) : null);

        // Only these four fields are filled, and the lists are empty rather than null. The test
        // therefore relies on CarAVM and the presenter needing nothing else from the car.
        SecurityObject car = new SecurityObject();
        car.vin = "VIN1";
        car.clientName = "";
        car.units = new ArrayList<>();
        car.uiSettings = new ArrayList<>();
        CommandSettingsPresenter presenter = new CommandSettingsPresenter(api);
        presenter.init(new CarAVM(car));
        final List<String> shown = new ArrayList<>();
        // With trampoline schedulers the commands reach this view by the time attachView returns,
        // so shown is filled before the assertion.
        presenter.attachView(new CommandSettingsView$$State() {
            @Override
            public void showCommands(List<CommandSettingsAVM> list) {
                for (CommandSettingsAVM c : list) shown.add(c.getButtonCode());
            }
        });

        assertEquals(Arrays.asList("BOOT_OPEN", "GUARD_ON"), shown);
    }

    @Test
    public void offersSoleRemoteOnCommand() {
        // With no GUARD_ON to replace it, REMOTEON stays. Its 1 puts it ahead of BOOT_OPEN's 2,
        // although it comes second in the list.
        List<CommandSettingsResponse> fromServer = new ArrayList<>(Arrays.asList(
                new CommandSettingsResponse("BOOT_OPEN", 2),
                new CommandSettingsResponse("REMOTEON", 1)));
        Api api = (Api) Proxy.newProxyInstance(Api.class.getClassLoader(), new Class<?>[]{Api.class},
                (proxy, method, args) -> "getCommandSettingsResponse".equals(method.getName()) ? Single.just(fromServer) : null);

        SecurityObject car = new SecurityObject();
        car.vin = "VIN1";
        car.clientName = "";
        car.units = new ArrayList<>();
        car.uiSettings = new ArrayList<>();
        CommandSettingsPresenter presenter = new CommandSettingsPresenter(api);
        presenter.init(new CarAVM(car));
        final List<String> shown = new ArrayList<>();
        presenter.attachView(new CommandSettingsView$$State() {
            @Override
            public void showCommands(List<CommandSettingsAVM> list) {
                for (CommandSettingsAVM c : list) shown.add(c.getButtonCode());
            }
        });

        assertEquals(Arrays.asList("REMOTEON", "BOOT_OPEN"), shown);
    }
}
