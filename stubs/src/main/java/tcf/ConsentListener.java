// Stand-in for an IAB TCF consent callback (renamed package).
package tcf;

public interface ConsentListener {
}
