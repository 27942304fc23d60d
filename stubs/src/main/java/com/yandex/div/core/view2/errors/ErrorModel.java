// Stand-in for com.yandex.div.core.view2.errors.ErrorModel (Yandex DivKit): a(...) unregisters an observer.
package com.yandex.div.core.view2.errors;

import java.util.ArrayList;
import java.util.List;

import lambda.Functional;

public class ErrorModel {

    public final List<Functional> observers = new ArrayList<>();

    public static void a(ErrorModel model, Functional observer) {
        model.observers.remove(observer);
    }
}
