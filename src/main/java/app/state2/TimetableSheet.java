/*
 * Pairs a stage header with a festival date as one mutable value whose equality and hash use both
 * fields.
 */
package app.state2;

import unnamed.StageHeaderData;
import com.solbevia.fespli.model.FestivalDate;

import kotlin.jvm.internal.Intrinsics;

public final class TimetableSheet
{
    @Override
    public String toString() {
        return "TimetableSheet(header=" + header + ", date=" + date + ')';
    }

    public boolean equals(Object obj) {
        boolean result;
        TimetableSheet other;
        if(this == obj)
            result=true;
        else if(!(obj instanceof TimetableSheet))
            result=false;
        else
        {
            other = (TimetableSheet)obj;
            if(!Intrinsics.areEqual(header,other.header))
                result=false;
            else
            {
                result=true;
                if(!Intrinsics.areEqual(date,other.date))
                    result=false;
            }
        }
        return result;
    }

    public int hashCode() {
        // Unlike equals, which goes through null-tolerant areEqual, the hash dereferences both
        // fields, so it throws if header or date is null; reassigning either field also changes
        // the hash.
        return (header.hashCode() * 31) + date.hashCode();
    }

    public StageHeaderData header;
    public FestivalDate date;

    public TimetableSheet(StageHeaderData header1, FestivalDate date1) {
        super();
        header = header1;
        date = date1;
    }
}
