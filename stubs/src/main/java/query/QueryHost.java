// Stand-in for the query host interface whose DefaultImpls are query.QueryDefaults (unidentified library, likely DivKit storage).
package query;

public interface QueryHost {
}
