// Stand-in for com.yandex.div.json.expressions.ExpressionResolver (Yandex DivKit).
package com.yandex.div.json.expressions;

public interface ExpressionResolver {
}
