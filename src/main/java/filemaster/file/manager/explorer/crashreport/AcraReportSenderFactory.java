package filemaster.file.manager.explorer.crashreport;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import org.acra.ReportField;
import org.acra.config.CoreConfiguration;
import org.acra.data.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderFactory;

/**
 * Makes the sender that ACRA hands each crash report to: it writes the report's stack trace to the
 * log.
 */
public class AcraReportSenderFactory implements ReportSenderFactory {

    @NonNull
    @Override
    public ReportSender create(@NonNull Context context, @NonNull CoreConfiguration config) {
        return new ReportSender() {
            @Override
            public void send(@NonNull Context context, @NonNull CrashReportData report) {
                Log.e("AcraReportSender", report.getString(ReportField.STACK_TRACE));
            }
        };
    }
}
