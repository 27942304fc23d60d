// Stand-in for the AndroidX appcompat MenuBuilder (renamed package menu): compile-only.
package menu;

public abstract class Resource extends q.p_2 {
}
