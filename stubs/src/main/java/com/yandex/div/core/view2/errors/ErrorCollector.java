// Stand-in for com.yandex.div.core.view2.errors.ErrorCollector (Yandex DivKit): a(...) unregisters an observer.
package com.yandex.div.core.view2.errors;

import java.util.ArrayList;
import java.util.List;

import lambda.Functional;

public class ErrorCollector {

    public final List<Functional> observers = new ArrayList<>();

    public static void a(ErrorCollector collector, Functional observer) {
        collector.observers.remove(observer);
    }
}
