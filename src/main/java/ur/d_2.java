/*
 * A small class of two uses told apart by kind. With kind 17 or 18 it is the request service's
 * operation for request 201 (and 10001): the decryption job of common.Request201Operation. As the
 * provider of the transport runtime copy's upload job settings (get), it gives the runtime's
 * default settings: events of default priority back off from 30 s, the highest from 1 s, and the
 * very low ones from a day and wait for an unmetered network and an idle device; none waits longer
 * than a day.
 */
package ur;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import scheduling.ConfigFlag;
import scheduling.PriorityConfig;
import settings.TaskSettings;
import transport.Priority;

public final class d_2 implements uc.c_2 {
    private static final long ONE_DAY = 86400000L;

    public final int a;

    public d_2(int kind) {
        this.a = kind;
    }

    @Override
    public Bundle j(Context context, Request request) {
        return new common.Request201Operation(this.a).execute(context, request);
    }

    public Object get() {
        Map<Object, PriorityConfig> configs = new HashMap<>();
        configs.put(Priority.DEFAULT, new PriorityConfig(30000L, ONE_DAY, Collections.<ConfigFlag>emptySet()));
        configs.put(Priority.HIGHEST, new PriorityConfig(1000L, ONE_DAY, Collections.<ConfigFlag>emptySet()));
        configs.put(Priority.VERY_LOW, new PriorityConfig(ONE_DAY, ONE_DAY,
                EnumSet.of(ConfigFlag.NETWORK_UNMETERED, ConfigFlag.DEVICE_IDLE)));
        return new TaskSettings(configs);
    }
}
