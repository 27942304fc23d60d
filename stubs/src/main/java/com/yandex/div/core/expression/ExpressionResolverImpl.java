// Stand-in for com.yandex.div.core.expression.ExpressionResolverImpl (Yandex DivKit): a(...) looks up a variable (none here).
package com.yandex.div.core.expression;

import com.yandex.div.json.expressions.ExpressionResolver;

public class ExpressionResolverImpl implements ExpressionResolver {

    public static Object a(ExpressionResolverImpl resolver, String name) {
        return null;
    }
}
