// Stand-in for an SDK send result (renamed package net): compile-only.
package net;

public class SendResult {
}
